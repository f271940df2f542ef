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
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//EN\">");
		out.println("<HTML>");
		out.println("<HEAD>");
		out.println("<TITLE>The Zoo (version of 08/04/2010) Login</TITLE>");
		out.println("</HEAD>");
		out.println("<BODY>");
		out.println("<H1> Connection to the Zoo </H1>");
		out.println("<FORM METHOD=\"post\" ACTION=\"IndexAction\">");
		out.println("Login: <INPUT TYPE=\"text\" NAME=\"login\"><br>");
		out.println("Password: <INPUT TYPE=\"password\" NAME=\"pwd\"><br>");
		out.println("<INPUT TYPE=\"submit\" VALUE=\"Connect\">");
		out.println("</FORM>");
		out.println("</BODY>");
		out.println("</HTML>");
	}

}
