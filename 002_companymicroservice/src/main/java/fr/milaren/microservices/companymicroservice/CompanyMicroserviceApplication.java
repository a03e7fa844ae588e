/*
 * Starts the Spring Boot application, which scans this package and those below it for components
 * and configures them automatically.
 */
package fr.milaren.microservices.companymicroservice;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class CompanyMicroserviceApplication {

    public static void main(String[] args) {
        SpringApplication.run(CompanyMicroserviceApplication.class, args);
    }

}
