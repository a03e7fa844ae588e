/*
 * Checked exception raised when a company's name is null or blank.
 */
package fr.milaren.microservices.companymicroservice.exceptions;

public class CompanyFieldsEmptyException extends Exception {

}
