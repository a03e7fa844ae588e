/*
 * Checked exception raised when a company's normalised name is already stored.
 */
package fr.milaren.microservices.companymicroservice.exceptions;

public class CompanyAlreadyExistsException extends Exception {
}
