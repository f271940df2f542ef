/*
 * Serves on GET an HTML form for adding an animal, whose submit posts the fields noma, espece,
 * pays and noCage to AddAnimalAction; it reads nothing from the request and touches no session or
 * database.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/AddAnimal")
public class AddAnimal extends HttpServlet {

	public void doGet(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException {
		PrintWriter out = res.getWriter();
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" +
				"<html>\n" +
				"<head><title>Add a new animal</title></head>\n" + "<body>\n");
		// These field names must match the parameters posted to AddAnimalAction, as in the test's
		// noma=Kaa&espece=serpent&pays=Inde&noCage=5 request, so renaming one breaks that page
		// without any error here.
		out.println("<FORM METHOD=\"post\" ACTION=\"AddAnimalAction\">\n" +
				"Name: <INPUT TYPE=\"text\" NAME=\"noma\"><br>\n" +
				"Species: <INPUT TYPE=\"text\" NAME=\"espece\"><br>\n" +
				"Country: <INPUT TYPE=\"text\" NAME=\"pays\"><br>\n" +
				"Cage: <INPUT TYPE=\"text\" NAME=\"noCage\"><br>\n" +
				"<INPUT TYPE=\"submit\" VALUE=\"OK\">\n" +
				"</FORM>");
		out.println("</body></html>");
	}

}
