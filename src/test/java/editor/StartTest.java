/*
 * Runs the program's main strategy end to end against a local MySQL database, then lists that
 * database's tables through the program's own query strategy to see which ones the run left.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The program's start: the main strategy editor on a command line, in the test application. */
class StartTest
{
  @Test
  void editorDropsTheObjectTablesAndCreatesThemAnew() throws Exception
  {
    CreateDatabaseTest.emptyDatabase("editor_shop");
    try(Connection connection = DriverManager.getConnection("jdbc:mysql://localhost/editor_shop", "editor", "editor");
        Statement statement = connection.createStatement())
    {
      // _Old is missing from the table list asserted at the end, so the run removed a table it
      // does not create.
      statement.execute("CREATE TABLE _Person (id INT)");
      statement.execute("CREATE TABLE _Old (id INT)");
    }
    Context context = new Context();
    editor_2.init(context);
    IStrategoTerm commandLine = context.getFactory().makeList(context.getFactory().makeString("editor"),
        context.getFactory().makeString("shop.app"), context.getFactory().makeString(new File("").getAbsolutePath()));
    // The strategy returns its command line unchanged, and the second run starts from the tables
    // the first one made.
    assertEquals(commandLine, editor_0_0.instance.invoke(context, commandLine));
    assertEquals(commandLine, editor_0_0.instance.invoke(context, commandLine));
    IStrategoTerm database = context.getFactory().parseFromString(
        "ModelDatabase(JDBCDatabase(\"jdbc:mysql://localhost/editor_shop\",\"editor_shop\",\"editor\",\"editor\",1),[],None())");
    // List terms compare element by element, so the rows must come back in this order.
    assertEquals(context.getFactory().parseFromString("[[\"Book_authors_Person\"],[\"Product_tags_Tag\"],[\"_Person\"],[\"_Product\"],[\"_Tag\"]]"),
        execute$Query_0_1.instance.invoke(context, database, context.getFactory().parseFromString("\"SHOW TABLES\"")));
  }
}
