/*
 * Renders on GET the login form that starts a session, whose login and pwd fields post to
 * IndexAction; the pages that query the database read attributes under those same two names from
 * the session.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/Index")
public class Index extends HttpServlet {

	public void doGet(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException {
		PrintWriter out = res.getWriter();
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" +
				"<html>\n" +
				"<head><title>The Zoo (version of 08/04/2010) Login</title></head>\n" + "<body>\n");
		out.println("<FORM METHOD=\"post\" ACTION=\"IndexAction\">\n" +
				"Login: <INPUT TYPE=\"text\" NAME=\"login\"><br>\n" +
				"Password: <INPUT TYPE=\"password\" NAME=\"pwd\"><br>\n" +
				"<INPUT TYPE=\"submit\" VALUE=\"Connect\">\n" +
				"</FORM>");
		out.println("</body></html>");
	}

}
