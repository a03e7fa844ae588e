/*
 * Exposes the address operations as REST endpoints under /addresses, binding JSON bodies to
 * Address and passing path IDs through to the service contract. Each method only delegates;
 * checked exceptions propagate out of it to AddressExceptionsHandler, which maps them to 404 or
 * 406.
 */
package fr.milaren.microservices.addressmicroservice.t_controller;

import fr.milaren.microservices.addressmicroservice.exceptions.AddressAlreadyExistsException;
import fr.milaren.microservices.addressmicroservice.exceptions.AddressFieldsEmptyException;
import fr.milaren.microservices.addressmicroservice.exceptions.AddressNotFoundException;
import fr.milaren.microservices.addressmicroservice.model.Address;
import fr.milaren.microservices.addressmicroservice.service.contract.AddressContract;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AddressController {

    private final AddressContract addressContract;

    public AddressController(final AddressContract addressContract) {
        this.addressContract = addressContract;
    }

    /**
     * POST creates an address; the service ignores any ID in the body, and blank or duplicate
     * fields end in 406.
     */
    @RequestMapping(value = "/addresses", method = RequestMethod.POST)
    private Address createAddress(@RequestBody Address address) throws AddressFieldsEmptyException, AddressAlreadyExistsException {
        return this.addressContract.createAddress(address);
    }

    @RequestMapping(value = "/addresses", method = RequestMethod.GET)
    private List<Address> getAllAddresses() {
        return this.addressContract.getAddresses();
    }

    /**
     * The path segment is converted to Long before the service sees it.
     */
    @RequestMapping(value = "/addresses/{addressID}", method = RequestMethod.GET)
    private Address getAddress(@PathVariable(name = "addressID") Long addressID) throws AddressNotFoundException {
        return this.addressContract.getAddress(addressID);
    }

    /**
     * DELETE returns no body; an unknown ID gives 404.
     */
    @RequestMapping(value = "/addresses/{addressID}", method = RequestMethod.DELETE)
    private void deleteAddress(@PathVariable(name = "addressID") Long addressID) throws AddressNotFoundException {
        this.addressContract.deleteAddress(addressID);
    }

    /**
     * PUT replaces the five text fields of the stored address with those in the body; the path ID
     * wins over any ID in the body.
     */
    @RequestMapping(value = "/addresses/{addressID}", method = RequestMethod.PUT)
    private Address updateAddress(@PathVariable(name = "addressID") Long addressID, @RequestBody Address address) throws AddressNotFoundException {
        return this.addressContract.updateAddress(addressID, address);
    }

}
