/*
 * Thrown when a project's description fails validation; the handler answers 406.
 */
package fr.milaren.microservices.projectmicroservice.module_exception.exceptions;

public class ProjectDescriptionShortException extends Exception {
}
