/*
 * Checks StudentService and the web layer against a full Spring context, with MockMvc sending
 * requests without a real server. Each test runs in a transaction that Spring rolls back
 * afterwards, so rows saved in one test are gone in the next. The repository counts of one assume
 * the table starts empty. Tests call the service, then read the repository directly to confirm
 * what the service wrote or refused to write.
 */
package com.bravonia.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bravonia.backend.model.Student;
import com.bravonia.backend.repository.IStudentRepository;
import com.bravonia.backend.service.StudentService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.domain.Page;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class BackendApplicationTests {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private StudentService studentService;

    @Autowired
    private IStudentRepository iStudentRepository;

    @Test
    void homePageAnswersOkWithEmptyBody() throws Exception {
        // GET on the root path must answer 200 with a body of exactly the empty string.
        mockMvc.perform(get("/")).andExpect(status().isOk()).andExpect(content().string(""));
    }

    @Test
    void servletInitializerStartsTheApplication() {
        SpringApplicationBuilder builder = new ServletInitializer().configure(new SpringApplicationBuilder());
        // NONE starts this second context without a web server, and try-with-resources closes it
        // when the check ends.
        try (ConfigurableApplicationContext context = builder.web(WebApplicationType.NONE).run()) {
            assertNotNull(context.getBean(StudentService.class));
        }
    }

    @Test
    void saveStudentInsertsOnlyStudentsWithoutId() {
        Student saved = studentService.saveStudent(new Student());
        assertTrue(studentService.existById(saved.getId()));
        Student withId = new Student();
        // One past the only saved id matches no stored row, so the expected rejection cannot come
        // from a clash with an existing student.
        withId.setId(saved.getId() + 1);
        assertThrows(IllegalArgumentException.class, () -> studentService.saveStudent(withId));
        // A count of one shows the rejected student was not written.
        assertEquals(1, iStudentRepository.count());
    }

    @Test
    void getAllStudentPagesOrReturnsAll() {
        for (int i = 0; i < 3; i++) {
            studentService.saveStudent(new Student());
        }
        // Page 0 of size 2 over three rows holds two students, while the total still counts all
        // three.
        Page<Student> page = studentService.getAllStudent(0, 2, true);
        assertEquals(2, page.getContent().size());
        assertEquals(3, page.getTotalElements());
        // Null page and size with the flag false must return all three students in one page.
        assertEquals(3, studentService.getAllStudent(null, null, false).getContent().size());
    }

    @Test
    void findStudentByIdIsEmptyAfterDelete() {
        Long id = studentService.saveStudent(new Student()).getId();
        assertTrue(studentService.findStudentById(id).isPresent());
        studentService.deleteStudent(id);
        assertTrue(studentService.findStudentById(id).isEmpty());
    }

    @Test
    void editStudentOnlyUpdatesExistingStudents() {
        Student saved = studentService.saveStudent(new Student());
        assertEquals(saved.getId(), studentService.editStudent(saved).getId());
        // A student with no id is not inserted, and edit returns null instead.
        assertNull(studentService.editStudent(new Student()));
        Student unknown = new Student();
        unknown.setId(saved.getId() + 1);
        assertNull(studentService.editStudent(unknown));
        // Still one row, so neither null-returning edit created a student.
        assertEquals(1, iStudentRepository.count());
    }
}
