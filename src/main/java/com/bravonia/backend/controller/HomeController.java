/*
 * Answers GET requests on the root path with an empty success response.
 */
package com.bravonia.backend.controller;

import com.bravonia.backend.model.Student;

import java.util.Optional;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/")
public class HomeController {

    @GetMapping
    public ResponseEntity<Optional<Student>> getHomePage() {
        // ResponseEntity.ok(null) sends status 200 with no body, so callers never receive a
        // Student here.
        return ResponseEntity.ok(null);
    }
}
