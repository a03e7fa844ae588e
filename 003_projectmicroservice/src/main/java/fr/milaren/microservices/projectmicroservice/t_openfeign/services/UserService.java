/*
 * Feign client. Spring Cloud OpenFeign generates an implementation that finds USER-MICROSERVICE by
 * name, turns each call into an HTTP request and decodes the JSON response into User.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign.services;

import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.UserNotFoundException;
import fr.milaren.microservices.projectmicroservice.t_openfeign.models.user.User;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "USER-MICROSERVICE"
)
public interface UserService {
    /**
     * The argument fills the {userID} placeholder, so an ID of 3 requests GET /users/3.
     */
    @RequestMapping(
            value = "/users/{userID}"
            , method = RequestMethod.GET
    )
    User getUserByID(@PathVariable(name = "userID") Long userID) throws UserNotFoundException;
}
