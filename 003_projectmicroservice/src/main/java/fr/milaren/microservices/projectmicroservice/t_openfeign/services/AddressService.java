/*
 * Feign client. Spring Cloud OpenFeign generates an implementation that finds ADDRESS-MICROSERVICE
 * by name, turns each call into an HTTP request and decodes the JSON response into Address.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign.services;

import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.AddressNotFoundException;
import fr.milaren.microservices.projectmicroservice.t_openfeign.models.address.Address;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "ADDRESS-MICROSERVICE"
)
public interface AddressService {
    /**
     * The argument fills the {addressID} placeholder, so an ID of 7 requests GET /addresses/7.
     */
    @RequestMapping(
            value = "/addresses/{addressID}"
            , method = RequestMethod.GET
    )
    Address getAddressByID(@PathVariable(name = "addressID") Long addressID) throws AddressNotFoundException;
}
