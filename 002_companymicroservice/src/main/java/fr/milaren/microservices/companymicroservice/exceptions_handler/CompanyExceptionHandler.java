/*
 * Turns the four company exceptions into HTTP responses with a fixed text body, so controller
 * methods only declare them and never catch them. Spring applies this advice to the controllers
 * and chooses the handler whose annotation names the class that was thrown. Three of the four map
 * to 406 Not Acceptable, so clients can tell those three apart only by the body text.
 */
package fr.milaren.microservices.companymicroservice.exceptions_handler;

import fr.milaren.microservices.companymicroservice.exceptions.CompanyAlreadyExistsException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyFieldsEmptyException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyNotFoundException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyTypesInvalidException;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class CompanyExceptionHandler {

    @ExceptionHandler(CompanyAlreadyExistsException.class)
    private ResponseEntity<String> handleCompanyAlreadyExistsException()
    {
        // A duplicate name gets the same 406 status as the two validation failures below.
        return new ResponseEntity<>("Company already exists exception", HttpStatus.NOT_ACCEPTABLE);
    }

    @ExceptionHandler(CompanyNotFoundException.class)
    private ResponseEntity<String> handleCompanyNotFoundException()
    {
        // The only handler that answers 404, and unknown IDs on get, delete and update all end up
        // here.
        return new ResponseEntity<>("Company not found exception", HttpStatus.NOT_FOUND);
    }

    @ExceptionHandler(CompanyFieldsEmptyException.class)
    private ResponseEntity<String> handleCompanyFieldsEmptyException()
    {
        return new ResponseEntity<>("Company, some fields empty exception", HttpStatus.NOT_ACCEPTABLE);
    }

    @ExceptionHandler(CompanyTypesInvalidException.class)
    private ResponseEntity<String> handleCompanyTypesInvalidException()
    {
        return new ResponseEntity<>("Company types invalid Exception", HttpStatus.NOT_ACCEPTABLE);
    }

}
