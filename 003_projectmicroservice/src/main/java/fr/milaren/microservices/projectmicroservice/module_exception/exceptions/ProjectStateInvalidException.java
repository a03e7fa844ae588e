/*
 * Thrown when a project's state fails validation; the handler answers 406.
 */
package fr.milaren.microservices.projectmicroservice.module_exception.exceptions;

public class ProjectStateInvalidException extends Throwable {
}
