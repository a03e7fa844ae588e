/*
 * Checked exception raised when a created address duplicates a stored one.
 */
package fr.milaren.microservices.addressmicroservice.exceptions;

public class AddressAlreadyExistsException extends Exception{
}
