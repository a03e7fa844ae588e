/*
 * Integration tests for the company REST API, run against the full Spring context through MockMvc
 * on /companies. Each test starts from an emptied repository. The helpers build a body with the
 * fixed types CLIENT and ESN, post it, and read back the ID the server assigned. The tests expect
 * names to be stripped and upper-cased on create with a generated connection date, and 406 with
 * fixed texts for empty names, missing types and duplicates. They also expect 404 for unknown IDs
 * and any ID in a create body to be ignored.
 */
package fr.milaren.microservices.companymicroservice;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import fr.milaren.microservices.companymicroservice.repository.CompanyRepository;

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
class CompanyMicroserviceApplicationTests {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private CompanyRepository companyRepository;

    @BeforeEach
    void emptyDatabase() {
        // Clears the table before every test so that list lengths and duplicate checks see only
        // that test's rows.
        companyRepository.deleteAll();
    }

    private static String company(String companyName) {
        // The name is inserted unescaped, so it must not hold a quote or backslash.
        return "{\"companyName\":\"" + companyName + "\",\"companyType1\":\"CLIENT\",\"companyType2\":\"ESN\"}";
    }

    private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
        return mockMvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private long create(String companyName) throws Exception {
        String body = send(post("/companies"), company(companyName)).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // JsonPath returns an Integer or a Long depending on the value, so the result is read as a
        // Number first.
        return ((Number) JsonPath.read(body, "$.companyID")).longValue();
    }

    @Test
    void createNormalisesNameAndRejectsEmptyNameMissingTypeAndDuplicates() throws Exception {
        send(post("/companies"), company(" acme "))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.companyID").isNumber())
                .andExpect(jsonPath("$.companyName").value("ACME"))
                .andExpect(jsonPath("$.connectionDate").isString());
        // "Acme" matches the stored "ACME" once normalised, so it is refused as a duplicate.
        send(post("/companies"), company("Acme"))
                .andExpect(status().isNotAcceptable())
                .andExpect(content().string("Company already exists exception"));
        send(post("/companies"), company(""))
                .andExpect(status().isNotAcceptable())
                .andExpect(content().string("Company, some fields empty exception"));
        // companyType2 is left out, and the expected answer is the invalid-types message rather
        // than the empty-fields one.
        send(post("/companies"), "{\"companyName\":\"Other\",\"companyType1\":\"CLIENT\"}")
                .andExpect(status().isNotAcceptable())
                .andExpect(content().string("Company types invalid Exception"));
    }

    @Test
    void createIgnoresIDInBody() throws Exception {
        long companyID = create("Zeta");
        // substring(1) removes the opening brace so the ID goes first: with ID 7 the body becomes
        // {"companyID":7,"companyName":"Eta",...}. The expected ID is the next one, not 7.
        send(post("/companies"), "{\"companyID\":" + companyID + "," + company("Eta").substring(1))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.companyID").value(companyID + 1));
        // The first company is unchanged, so the ID in the body overwrote nothing.
        mockMvc.perform(get("/companies/" + companyID)).andExpect(jsonPath("$.companyName").value("ZETA"));
    }

    @Test
    void listsCompanies() throws Exception {
        create("Alpha");
        create("Beta");
        mockMvc.perform(get("/companies"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[1].companyName").value("BETA"));
    }

    @Test
    void getsCompanyOrAnswers404() throws Exception {
        long companyID = create("Gamma");
        mockMvc.perform(get("/companies/" + companyID))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.companyName").value("GAMMA"));
        // One past the newest ID, which no row holds after the table was emptied.
        mockMvc.perform(get("/companies/" + (companyID + 1)))
                .andExpect(status().isNotFound())
                .andExpect(content().string("Company not found exception"));
    }

    @Test
    void updatesCompany() throws Exception {
        long companyID = create("Delta");
        // All three fields change. The test expects the name stored as sent, without the
        // upper-casing done on create.
        send(put("/companies/" + companyID), "{\"companyName\":\"Delta Group\",\"companyType1\":\"PROSPECT\",\"companyType2\":\"CONSEIL\"}")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.companyID").value(companyID));
        mockMvc.perform(get("/companies/" + companyID))
                .andExpect(jsonPath("$.companyName").value("Delta Group"))
                .andExpect(jsonPath("$.companyType1").value("PROSPECT"))
                .andExpect(jsonPath("$.companyType2").value("CONSEIL"));
    }

    @Test
    void deletesCompany() throws Exception {
        long companyID = create("Epsilon");
        mockMvc.perform(delete("/companies/" + companyID)).andExpect(status().isOk());
        mockMvc.perform(get("/companies/" + companyID)).andExpect(status().isNotFound());
        // A second delete of the same ID answers 404.
        mockMvc.perform(delete("/companies/" + companyID)).andExpect(status().isNotFound());
    }
}
