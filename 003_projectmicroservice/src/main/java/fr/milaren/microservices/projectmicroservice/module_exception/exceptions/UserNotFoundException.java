/*
 * Checked exception for a missing user; the handler answers 404.
 */
package fr.milaren.microservices.projectmicroservice.module_exception.exceptions;

public class UserNotFoundException extends Exception {
}
