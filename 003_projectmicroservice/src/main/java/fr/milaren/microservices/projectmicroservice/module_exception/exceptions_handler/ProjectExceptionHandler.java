/*
 * Maps each of the service's exceptions to an HTTP response with a fixed text body. Validation and
 * duplicate failures (already exists, empty fields, short description, invalid state, invalid
 * priority) answer 406 Not Acceptable. Lookups that find no project, user, company or address
 * answer 404 Not Found. The handlers take no parameters, so nothing from the thrown exception
 * reaches the client. Because the exception classes carry no fields, the fixed text is the whole
 * message.
 */
package fr.milaren.microservices.projectmicroservice.module_exception.exceptions_handler;

import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.AddressNotFoundException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.CompanyNotFoundException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectAlreadyExistsException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectDescriptionShortException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectFieldsEmptyException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectNotFoundException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectPriorityInvalidException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectStateInvalidException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.UserNotFoundException;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class ProjectExceptionHandler {

    /**
     * Raised by createProject when a stored project already has the same name.
     */
    @ExceptionHandler(ProjectAlreadyExistsException.class)
    private ResponseEntity<String> handleProjectAlreadyExistsException(){
        return new ResponseEntity<>("Project already exists Exception",HttpStatus.NOT_ACCEPTABLE);
    }

    @ExceptionHandler(ProjectFieldsEmptyException.class)
    private ResponseEntity<String> handleProjectFieldsEmptyException(){
        return new ResponseEntity<>("Project, Some Fields are Empty Exception",HttpStatus.NOT_ACCEPTABLE);
    }

    /**
     * Raised when a project ID has no row, which covers single lookup, update and delete.
     */
    @ExceptionHandler(ProjectNotFoundException.class)
    private ResponseEntity<String> handleProjectNotFoundException(){
        return new ResponseEntity<>("Project Not Found Exception",HttpStatus.NOT_FOUND);
    }
    /**
     * Covers a user missing at any step, whether it is the user named in the request or one
     * referenced by a stored project.
     */
    @ExceptionHandler(UserNotFoundException.class)
    private ResponseEntity<String> handleUserNotFoundException(){
        return new ResponseEntity<>("User For this Project Not Found Exception",HttpStatus.NOT_FOUND);
    }

    /**
     * Same as the user case, but for the company lookup. Creation, reads, update and delete can
     * all reach it.
     */
    @ExceptionHandler(CompanyNotFoundException.class)
    private ResponseEntity<String> handleCompanyNotFoundException(){
        return new ResponseEntity<>("Company For this Project Not Found Exception",HttpStatus.NOT_FOUND);
    }

    /**
     * Among the service methods, only createProject declares this, from the lookup of the user's
     * address.
     */
    @ExceptionHandler(AddressNotFoundException.class)
    private ResponseEntity<String> handleAddressNotFoundException(){
        return new ResponseEntity<>("Address Not Found Exception",HttpStatus.NOT_FOUND);
    }
    @ExceptionHandler(ProjectDescriptionShortException.class)
    private ResponseEntity<String> handleProjectDescriptionShortException(){
        return new ResponseEntity<>("Project, Short Description Exception",HttpStatus.NOT_ACCEPTABLE);
    }

    /**
     * The values listed in this message are typed-out text and are not read from ProjState.
     */
    @ExceptionHandler(ProjectStateInvalidException.class)
    private ResponseEntity<String> handleProjectStateInvalidException(){
        return new ResponseEntity<>("Project State invalid Exception, valid values for this attribute: END|IN_PROGRESS ",HttpStatus.NOT_ACCEPTABLE);
    }

    @ExceptionHandler(ProjectPriorityInvalidException.class)
    private ResponseEntity<String> handleProjectPriorityInvalidException(){
        // The listed values match the five Priority constants by hand, so adding a constant means
        // editing this text too.
        return new ResponseEntity<>("Project Priority invalid Exception, valid values: P1|P2|P3|P4|P5",HttpStatus.NOT_ACCEPTABLE);
    }


}
