/*
 * Thrown when required project fields fail validation; the handler answers 406.
 */
package fr.milaren.microservices.projectmicroservice.module_exception.exceptions;

public class ProjectFieldsEmptyException extends Exception {
}
