/*
 * Plain data holder for a user read from the user microservice through Feign. That service gives
 * only the address ID; the project service fetches the address itself and attaches it.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign.models.user;

import fr.milaren.microservices.projectmicroservice.t_openfeign.models.address.Address;

public class User {

    private Long userID;
    private UserType userType;
    private Long addressID;
    private Address address;

    public User() {
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public Long getAddressID() {
        return addressID;
    }

    public void setAddressID(Long addressID) {
        this.addressID = addressID;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
