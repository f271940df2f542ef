package zoo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Goes through the application as the build's Jetty serves it, on the database that stubs/zoodb.sh sets up.
class ZooTest {

	HttpClient client;

	// opens a page, posting the form (such as "login=zoo&pwd=zoo") where there is one
	String open(String page, String form) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + page));
		if (form != null)
			request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
		return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@BeforeEach
	void logIn() throws Exception {
		client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		assertTrue(open("IndexAction", "login=zoo&pwd=zoo").contains("Connection stated for zoo"));
	}

	@Test
	void wrongPasswordOrNoLoginGivesNoConnection() throws Exception {
		client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		assertTrue(open("IndexAction", "login=zoo&pwd=wrong").contains("Pas de connection"));
		assertTrue(open("AnimalDetails", null).contains("Pas de connection"));
	}

	@Test
	void menuLinksEveryPage() throws Exception {
		String menu = open("Menu", null);
		for (String page : "Table Scholl EmployeeDuty Milou AnimalDetails EmptyCages GuardsSupervisors UpdateDisease UpdateAssignment AddAnimal Index".split(" "))
			assertTrue(menu.contains("href=\"" + page + "\""), page);
	}
}
