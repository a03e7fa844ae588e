/*
 * Thrown when a project's priority fails validation; the handler answers 406.
 */
package fr.milaren.microservices.projectmicroservice.module_exception.exceptions;

public class ProjectPriorityInvalidException extends Exception{
}
