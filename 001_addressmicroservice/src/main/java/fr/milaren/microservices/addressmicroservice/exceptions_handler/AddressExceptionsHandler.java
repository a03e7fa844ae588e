/*
 * Turns the three address exceptions, when thrown from a controller method, into HTTP responses
 * with a fixed text body and status code. Spring picks the handler by the exception type, so the
 * exception's own details never reach the client.
 */
package fr.milaren.microservices.addressmicroservice.exceptions_handler;

import fr.milaren.microservices.addressmicroservice.exceptions.AddressAlreadyExistsException;
import fr.milaren.microservices.addressmicroservice.exceptions.AddressFieldsEmptyException;
import fr.milaren.microservices.addressmicroservice.exceptions.AddressNotFoundException;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class AddressExceptionsHandler {

    @ExceptionHandler(AddressNotFoundException.class)
    private ResponseEntity<String> handleAddressNotFoundException() {
        // Maps a missing ID on get, delete or update to 404.
        return new ResponseEntity<>("Address not found exception", HttpStatus.NOT_FOUND);
    }

    @ExceptionHandler(AddressAlreadyExistsException.class)
    private ResponseEntity<String> handleAddressAlreadyExistsException() {
        // Duplicates are reported as 406 Not Acceptable, the same status as blank fields below.
        return new ResponseEntity<>("Address already exists exception", HttpStatus.NOT_ACCEPTABLE);
    }

    @ExceptionHandler(AddressFieldsEmptyException.class)
    private ResponseEntity<String> handleAddressFieldsEmptyException() {
        return new ResponseEntity<>("Address, some fields empty exception", HttpStatus.NOT_ACCEPTABLE);
    }
}
