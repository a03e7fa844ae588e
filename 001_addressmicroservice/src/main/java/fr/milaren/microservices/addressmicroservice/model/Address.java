/*
 * JPA entity holding one postal address as five text fields plus a generated key, mapped to a
 * table by the default naming rules. It serves both as the stored row and as the JSON body read
 * and written by the controller, through its setters, getters and no-argument constructor.
 */
package fr.milaren.microservices.addressmicroservice.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Address {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long addressID;
    private String numHouse;
    private String streetName;
    private String pb;
    private String city;
    private String country;

    public void setAddressID(final Long addressID) {
        this.addressID = addressID;
    }

    public void setNumHouse(final String numHouse) {
        this.numHouse = numHouse;
    }

    public void setStreetName(final String streetName) {
        this.streetName = streetName;
    }

    public void setPb(final String pb) {
        this.pb = pb;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public Long getAddressID() {
        return addressID;
    }

    public String getNumHouse() {
        return numHouse;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getPb() {
        return pb;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Address(final Long addressID, final String numHouse, final String streetName, final String pb, final String city, final String country) {
        this.addressID = addressID;
        this.numHouse = numHouse;
        this.streetName = streetName;
        this.pb = pb;
        this.city = city;
        this.country = country;
    }

    /**
     * Needed by JPA to build instances from rows, and by JSON binding before the setters fill the
     * fields.
     */
    public Address() {}

}
