/*
 * Integration tests for the address REST API. Each test boots the full Spring context, sends JSON
 * through MockMvc to /addresses, and checks status codes, bodies and error texts. The helpers
 * build a body, send it and read back the ID the server assigned, so tests never fix IDs by hand.
 * The tests expect fields to be stripped, blank fields and duplicates to answer 406 with a fixed
 * message, unknown IDs to answer 404, and an ID in a create body to be ignored.
 */
package fr.milaren.microservices.addressmicroservice;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import fr.milaren.microservices.addressmicroservice.repository.AddressRepository;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class AddressMicroserviceApplicationTests {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private AddressRepository addressRepository;

    @BeforeEach
    void emptyDatabase() {
        // Runs before every test so that list lengths and duplicate checks start from an empty
        // table.
        addressRepository.deleteAll();
    }

    private static String address(String numHouse, String city) {
        // Arguments are pasted into the JSON unescaped, so they must not hold a quote or
        // backslash. Street, postcode and country are fixed, so two addresses differ only by house
        // number and city.
        return "{\"numHouse\":\"" + numHouse + "\",\"streetName\":\"Rue de la Paix\",\"pb\":\"75002\",\"city\":\"" + city + "\",\"country\":\"France\"}";
    }

    private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
        return mockMvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private long create(String numHouse, String city) throws Exception {
        String body = send(post("/addresses"), address(numHouse, city)).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // JsonPath yields an Integer or a Long depending on the size of the value, hence the cast
        // to Number before longValue.
        return ((Number) JsonPath.read(body, "$.addressID")).longValue();
    }

    @Test
    void createStripsFieldsAndRejectsBlankFieldsAndDuplicates() throws Exception {
        send(post("/addresses"), address(" 12 ", "Paris"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.addressID").isNumber())
                .andExpect(jsonPath("$.numHouse").value("12"));
        // After stripping, this is the same address as the one just stored, so it counts as a
        // duplicate.
        send(post("/addresses"), address("12", "Paris"))
                .andExpect(status().isNotAcceptable())
                .andExpect(content().string("Address already exists exception"));
        send(post("/addresses"), address("", "Paris"))
                .andExpect(status().isNotAcceptable())
                .andExpect(content().string("Address, some fields empty exception"));
        // Whitespace alone is empty after stripping, and the other city keeps this request from
        // being taken for a duplicate.
        send(post("/addresses"), address("  ", "Lyon"))
                .andExpect(status().isNotAcceptable())
                .andExpect(content().string("Address, some fields empty exception"));
    }

    @Test
    void createIgnoresIDInBody() throws Exception {
        long addressID = create("7", "Paris");
        // substring(1) drops the opening brace so the ID field is spliced in front: with ID 7 the
        // body becomes {"addressID":7,"numHouse":"8",...}. The server is expected to assign the
        // next ID instead.
        send(post("/addresses"), "{\"addressID\":" + addressID + "," + address("8", "Lyon").substring(1))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.addressID").value(addressID + 1));
        // The first row still holds Paris, so the ID sent in the body overwrote nothing.
        mockMvc.perform(get("/addresses/" + addressID)).andExpect(jsonPath("$.city").value("Paris"));
    }

    @Test
    void listsAddresses() throws Exception {
        create("1", "Paris");
        create("2", "Lyon");
        mockMvc.perform(get("/addresses"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[1].city").value("Lyon"));
    }

    @Test
    void getsAddressOrAnswers404() throws Exception {
        long addressID = create("3", "Nantes");
        mockMvc.perform(get("/addresses/" + addressID))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.city").value("Nantes"));
        // One past the newest ID, which no row holds once the table has been emptied.
        mockMvc.perform(get("/addresses/" + (addressID + 1)))
                .andExpect(status().isNotFound())
                .andExpect(content().string("Address not found exception"));
    }

    @Test
    void updatesAddress() throws Exception {
        long addressID = create("4", "Lille");
        // Getting the same ID back means the row is updated in place, not recreated.
        send(put("/addresses/" + addressID), address("5", "Rennes"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.addressID").value(addressID));
        mockMvc.perform(get("/addresses/" + addressID))
                .andExpect(jsonPath("$.numHouse").value("5"))
                .andExpect(jsonPath("$.city").value("Rennes"));
    }

    @Test
    void deletesAddress() throws Exception {
        long addressID = create("6", "Nice");
        mockMvc.perform(delete("/addresses/" + addressID)).andExpect(status().isOk());
        mockMvc.perform(get("/addresses/" + addressID)).andExpect(status().isNotFound());
        // Deleting an ID that no longer exists also answers 404.
        mockMvc.perform(delete("/addresses/" + addressID)).andExpect(status().isNotFound());
    }
}
