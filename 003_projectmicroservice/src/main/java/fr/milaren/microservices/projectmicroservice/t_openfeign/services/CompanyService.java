/*
 * Feign client. Spring Cloud OpenFeign generates an implementation that finds COMPANY-MICROSERVICE
 * by name, turns each call into an HTTP request and decodes the JSON response into Company.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign.services;

import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.CompanyNotFoundException;
import fr.milaren.microservices.projectmicroservice.t_openfeign.models.company.entity.Company;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "COMPANY-MICROSERVICE"
)
public interface CompanyService {
    /**
     * The argument fills the {companyID} placeholder, so an ID of 4 requests GET /companies/4.
     */
    @RequestMapping(
            value = "/companies/{companyID}"
            , method = RequestMethod.GET
    )
    Company getCompanyByID(@PathVariable(name = "companyID") Long companyID) throws CompanyNotFoundException;
}
