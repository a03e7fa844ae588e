/*
 * Checked exception raised when either of a company's two types is missing.
 */
package fr.milaren.microservices.companymicroservice.exceptions;

public class CompanyTypesInvalidException extends Exception {
}
