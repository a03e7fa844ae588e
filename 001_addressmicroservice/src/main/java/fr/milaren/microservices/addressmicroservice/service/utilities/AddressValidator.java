package fr.milaren.microservices.addressmicroservice.service.utilities;

import fr.milaren.microservices.addressmicroservice.model.Address;

public class AddressValidator {

    /**
     * Mutates and returns the same instance; any null field throws NullPointerException.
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
     * Only checks for empty strings; a null field throws NullPointerException rather than
     * returning false.
     */
    public static boolean isValidAddress(Address address) {
        if(address.getNumHouse().isEmpty() || address.getStreetName().isEmpty() || address.getPb().isEmpty() || address.getCity().isEmpty() || address.getCountry().isEmpty()) {
            return false;
        }
        return true;
    }
}
