/*
 * Implements the address operations over the repository. Creation runs in a fixed order: reject
 * blank fields, strip surrounding spaces, look for a stored address with the same house number,
 * street, pb and city, then insert. Get, delete and update all start from getAddress, so an
 * unknown ID surfaces as AddressNotFoundException before anything is changed.
 */
package fr.milaren.microservices.addressmicroservice.service.services;

import fr.milaren.microservices.addressmicroservice.exceptions.AddressAlreadyExistsException;
import fr.milaren.microservices.addressmicroservice.exceptions.AddressFieldsEmptyException;
import fr.milaren.microservices.addressmicroservice.exceptions.AddressNotFoundException;
import fr.milaren.microservices.addressmicroservice.model.Address;
import fr.milaren.microservices.addressmicroservice.repository.AddressRepository;
import fr.milaren.microservices.addressmicroservice.service.contract.AddressContract;
import fr.milaren.microservices.addressmicroservice.service.utilities.AddressValidator;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
public class AddressService implements AddressContract {

    private final AddressRepository addressRepository;

    public AddressService(final AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }

    @Override
    public List<Address> getAddressByNumHouseStreetNamePBCity(String numHouse, String streetName, String pb, String city) {
        return addressRepository.findByNumHouseAndStreetNameAndPbAndCity(numHouse, streetName, pb, city);
    }

    @Override
    public Address createAddress(Address address) throws AddressAlreadyExistsException, AddressFieldsEmptyException {
        // A field of only spaces fails here, as it would be stripped to empty afterwards.
        if(!AddressValidator.isValidAddress(address)) {
            throw new AddressFieldsEmptyException();
        } else {
            // Stripping before the lookup makes " 12 " match a stored "12".
            address = AddressValidator.formatAddress(address);
            // Country is not part of the lookup, so the same four fields under another country
            // still count as a duplicate.
            if(getAddressByNumHouseStreetNamePBCity(address.getNumHouse(), address.getStreetName(), address.getPb(), address.getCity()).size() > 0) {
                throw new AddressAlreadyExistsException();
            }
        }
        // A new address gets its ID from the database, never from the body.
        address.setAddressID(null);
        return addressRepository.save(address);
    }

    @Override
    public List<Address> getAddresses() {
        return addressRepository.findAll();
    }

    @Override
    public Address getAddress(Long addressID) throws AddressNotFoundException {
        // findById gives an empty Optional for an unknown ID, which becomes the not-found
        // exception.
        return addressRepository.findById(addressID).orElseThrow(AddressNotFoundException::new);
    }

    @Override
    public void deleteAddress(Long addressID) throws AddressNotFoundException {
        // Loading first turns an unknown ID into the not-found exception rather than deleting
        // nothing.
        final Address address = this.getAddress(addressID);
        addressRepository.delete(address);
    }

    @Transactional
    @Override
    public Address updateAddress(Long addressID, Address address) throws AddressNotFoundException {
        // The loaded entity is managed inside the transaction, so the setter changes are written
        // when it commits, with no explicit save.
        final Address savedAddress = this.getAddress(addressID);
        savedAddress.setNumHouse(address.getNumHouse());
        savedAddress.setStreetName(address.getStreetName());
        savedAddress.setPb(address.getPb());
        savedAddress.setCity(address.getCity());
        savedAddress.setCountry(address.getCountry());
        return savedAddress;
    }
}
