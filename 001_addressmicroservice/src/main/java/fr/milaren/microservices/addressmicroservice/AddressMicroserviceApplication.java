/*
 * Starts the Spring Boot application, whose component scan and auto-configuration wire the address
 * controller, service and repository together.
 */
package fr.milaren.microservices.addressmicroservice;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AddressMicroserviceApplication {

	public static void main(String[] args) {

		SpringApplication.run(AddressMicroserviceApplication.class, args);
	}

}
