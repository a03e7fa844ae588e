/*
 * Plain data holder for an address read from the address microservice through Feign. JSON decoding
 * fills it through the no-argument constructor and the setters, so the names match the remote
 * property names.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign.models.address;

public class Address {

    private Long addressID;
    private String numHouse;
    private String streetName;
    private String pb;
    private String city;
    private String country;

    public Address() {
    }

    public Long getAddressID() {
        return addressID;
    }

    public void setAddressID(Long addressID) {
        this.addressID = addressID;
    }

    public String getNumHouse() {
        return numHouse;
    }

    public void setNumHouse(String numHouse) {
        this.numHouse = numHouse;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getPb() {
        return pb;
    }

    public void setPb(String pb) {
        this.pb = pb;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
