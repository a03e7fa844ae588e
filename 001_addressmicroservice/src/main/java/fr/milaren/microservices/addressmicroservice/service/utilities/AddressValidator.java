/*
 * Static helpers that check and normalise an address before it is stored.
 */
package fr.milaren.microservices.addressmicroservice.service.utilities;

import fr.milaren.microservices.addressmicroservice.model.Address;

public class AddressValidator {

    /**
     * Strips leading and trailing whitespace from all five fields in place and returns the same
     * object; a null field would throw, so it must run after isValidAddress.
     */
    public static Address formatAddress(Address address) {
        address.setNumHouse(address.getNumHouse().strip());
        address.setStreetName(address.getStreetName().strip());
        address.setPb(address.getPb().strip());
        address.setCity(address.getCity().strip());
        address.setCountry(address.getCountry().strip());
        return address;
    }

    /**
     * A missing field, or one that is empty or only spaces, makes the address invalid.
     */
    public static boolean isValidAddress(Address address) {
        if(isBlank(address.getNumHouse()) || isBlank(address.getStreetName()) || isBlank(address.getPb()) || isBlank(address.getCity()) || isBlank(address.getCountry())) {
            return false;
        }
        return true;
    }

    /**
     * Null is checked first, since calling isBlank on null would throw.
     */
    private static boolean isBlank(String field) {
        return field == null || field.isBlank();
    }
}
