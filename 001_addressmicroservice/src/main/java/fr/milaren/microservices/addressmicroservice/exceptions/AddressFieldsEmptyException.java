/*
 * Checked exception raised when an address to create has a blank field.
 */
package fr.milaren.microservices.addressmicroservice.exceptions;

public class AddressFieldsEmptyException extends Exception{
}
