package com.bravonia.backend.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

/**
 * A student kept by StudentService; only its generated id is read.
 */
@Entity
public class Student {

    /**
     * Stays null until the first save, and the tests treat null as new.
     */
    @Id
    @GeneratedValue
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
