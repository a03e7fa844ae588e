/*
 * Checked exception raised when no address has the requested ID.
 */
package fr.milaren.microservices.addressmicroservice.exceptions;

public class AddressNotFoundException extends Exception{
}
