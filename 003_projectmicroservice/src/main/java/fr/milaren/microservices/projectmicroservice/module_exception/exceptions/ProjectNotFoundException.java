/*
 * Checked exception for an unknown project ID; the handler answers 404.
 */
package fr.milaren.microservices.projectmicroservice.module_exception.exceptions;

public class ProjectNotFoundException extends Exception {
}
