/*
 * Builds a form for choosing an animal. Using the session's credentials, it lists every noma in
 * LesAnimaux as an option of a select named Aname, and the form posts that choice to
 * AnimalDetailsAction. If connecting or querying fails, the page prints "Pas de connection"
 * instead of the list, but the submit and reset buttons and the closing form tag are still
 * written.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@WebServlet("/AnimalDetails")
public class AnimalDetails extends HttpServlet {

	public void doGet(HttpServletRequest req, HttpServletResponse res)

	throws ServletException, IOException {

		// Unlike the servlets that keep it in a field, this reads the URL again on every request,
		// so a changed zoo.url property applies to the next call.
		String url = System.getProperty("zoo.url", "jdbc:oracle:thin:@oracle-host.example:1521:zoodb");

		PrintWriter out = res.getWriter ();

		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" +

		"<html>\n" +

		"<head><title>The Zoo (version of 08/04/2010) Animal Details</title></head>\n" +

		"<body>\n");

		out.println("<FORM METHOD=\"post\" ACTION=\"AnimalDetailsAction\">");

		

		HttpSession session = req.getSession(true);

	    String login = (String) session.getAttribute("login");

	    String pwd = (String) session.getAttribute("pwd");

	    try (Connection conn = DriverManager.getConnection(url,login,pwd)) {


		

		  Statement st = conn.createStatement();

		  ResultSet rs = st.executeQuery("select noma from LesAnimaux");

		  out.println("<CENTER>Choose an animal: <P><SELECT SIZE=1 name=Aname>");

		  while(rs.next()){

		  // The same noma string is both the option value and the visible label, so the submitted
		  // Aname is the animal's noma.
		  out.println("<OPTION VALUE=\""+rs.getString(1)+"\">"+rs.getString(1)+"</OPTION>");

		  }

		  rs.close();

		  st.close();

		  conn.close();

		  out.println("</SELECT></P><CENTER>");

		

	   }

	   catch (Exception e){

		   out.println("Pas de connection");

		   }

	   out.println("<INPUT TYPE=\"submit\" VALUE=\"OK\"> <input type=\"reset\" value=\"Reset\">");

	   out.println("</FORM>");

		out.println("</BODY></HTML>");

	}

}
