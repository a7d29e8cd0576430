/*
 * Wraps the Student repository with create, read, update, delete and existence operations, each
 * delegating to one or two repository calls. Creation and editing are split by the id: saveStudent
 * accepts only students without an id, while editStudent accepts only ids already stored.
 */
package com.bravonia.backend.service;

import com.bravonia.backend.model.Student;
import com.bravonia.backend.repository.IStudentRepository;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class StudentService  {
    
    /**
     * Injected by Spring, and used by every method below.
     */
    @Autowired
    private IStudentRepository iStudentRepository;


    public Student saveStudent(Student student) throws IllegalArgumentException {
        // A null id means a new row; any set id is refused, so id 5 throws "Student 5 is not
        // available on this server".
        if (student.getId() == null) { 
            return iStudentRepository.save(student);
        } else {
            throw new IllegalArgumentException("Student " + student.getId() + " is not available on this server");
        }
    }


    /**
     * enablePagination must not be null, since it is unboxed. When false, page and size are ignored
     * and every row is returned. PageRequest.of rejects a negative page or a size below 1.
     */
    public Page<Student> getAllStudent(Integer page, Integer size, Boolean enablePagination) {
       return iStudentRepository.findAll(enablePagination ? PageRequest.of(page, size) : Pageable.unpaged());
    }


    public Optional<Student> findStudentById(Long id) {
       return iStudentRepository.findById(id);
    }


    public void deleteStudent(Long id) {
        iStudentRepository.deleteById(id);
    }


    public Student editStudent(Student student) {
        // Both checks must pass; a null id, or id 7 absent from the table, returns null rather
        // than letting save insert a new row.
        if (student.getId() != null && iStudentRepository.existsById(student.getId())) {
            return iStudentRepository.save(student);
        } else {
            return null;
        }
    }


    public Boolean existById(Long id) {
        return iStudentRepository.existsById(id);
    }
}
