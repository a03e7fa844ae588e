/*
 * Checked exception raised when no company row has the requested ID.
 */
package fr.milaren.microservices.companymicroservice.exceptions;

public class CompanyNotFoundException extends Exception {
}
