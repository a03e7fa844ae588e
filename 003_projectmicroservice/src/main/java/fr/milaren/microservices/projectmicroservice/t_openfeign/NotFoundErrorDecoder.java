/*
 * Feign error decoder shared by every Feign client. A 404 from the address, company or user
 * microservice becomes the not-found exception that the client method declares, which the project
 * exception handler answers with 404; any other status keeps Feign's default exception.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign;

import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.AddressNotFoundException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.CompanyNotFoundException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.UserNotFoundException;

import feign.Response;
import feign.codec.ErrorDecoder;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class NotFoundErrorDecoder implements ErrorDecoder {

    private final ErrorDecoder defaultDecoder = new ErrorDecoder.Default();

    @Override
    public Exception decode(String methodKey, Response response) {
        if (response.status() == HttpStatus.NOT_FOUND.value()) {
            switch (response.request().requestTemplate().feignTarget().name()) {
                case "ADDRESS-MICROSERVICE":
                    return new AddressNotFoundException();
                case "COMPANY-MICROSERVICE":
                    return new CompanyNotFoundException();
                case "USER-MICROSERVICE":
                    return new UserNotFoundException();
            }
        }
        return defaultDecoder.decode(methodKey, response);
    }
}
