/*
 * Service operations the controller calls, with checked exceptions that the exception handler
 * turns into HTTP error responses.
 */
package fr.milaren.microservices.addressmicroservice.service.contract;

import fr.milaren.microservices.addressmicroservice.exceptions.AddressAlreadyExistsException;
import fr.milaren.microservices.addressmicroservice.exceptions.AddressFieldsEmptyException;
import fr.milaren.microservices.addressmicroservice.exceptions.AddressNotFoundException;
import fr.milaren.microservices.addressmicroservice.model.Address;

import java.util.List;

public interface AddressContract {

    /**
     * Checks fields before the duplicate lookup; the result carries the database-assigned ID.
     */
    Address createAddress(Address address) throws AddressAlreadyExistsException, AddressFieldsEmptyException;
    List<Address> getAddresses();
    List<Address> getAddressByNumHouseStreetNamePBCity(final String numHouse, final String streetName, final String pb, final String city);
    Address getAddress(Long addressID) throws AddressNotFoundException;
    void deleteAddress(Long addressID) throws AddressNotFoundException;
    /**
     * Overwrites the five text fields of the stored address, keeping its ID.
     */
    Address updateAddress(Long addressID, Address address) throws AddressNotFoundException;

}
