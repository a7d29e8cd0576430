/*
 * Gives Spring Data JPA create, read, update, delete and paging access to Student rows keyed by
 * Long ids.
 */
package com.bravonia.backend.repository;

import com.bravonia.backend.model.Student;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IStudentRepository extends JpaRepository<Student,Long> {
    
}
