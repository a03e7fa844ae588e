/*
 * Starts the project service as a Spring Boot application, with Feign clients enabled so the user,
 * company and address clients can be injected.
 */
package fr.milaren.microservices.projectmicroservice;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class ProjectMicroserviceApplication {

	public static void main(String[] args) {
		SpringApplication.run(ProjectMicroserviceApplication.class, args);
	}
}
