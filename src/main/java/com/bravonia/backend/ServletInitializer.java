/*
 * Lets a servlet container deploy this application by bootstrapping Spring Boot through this
 * initializer.
 */
package com.bravonia.backend;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

public class ServletInitializer extends SpringBootServletInitializer {

	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
		// Registers BackendApplication as the configuration source the container starts from.
		return application.sources(BackendApplication.class);
	}

}
