/*
 * Checked exception for a duplicate project name; the handler answers 406.
 */
package fr.milaren.microservices.projectmicroservice.module_exception.exceptions;

public class ProjectAlreadyExistsException extends Exception {
}
