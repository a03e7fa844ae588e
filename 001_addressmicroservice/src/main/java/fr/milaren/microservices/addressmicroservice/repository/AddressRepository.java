/*
 * Spring Data repository giving CRUD access to addresses keyed by their Long ID.
 */
package fr.milaren.microservices.addressmicroservice.repository;

import fr.milaren.microservices.addressmicroservice.model.Address;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AddressRepository extends JpaRepository<Address, Long> {
    /**
     * Derived query matching all four fields by exact equality; country is not compared.
     */
    List<Address> findByNumHouseAndStreetNameAndPbAndCity(String num, String streetName, String pb, String city);
}
