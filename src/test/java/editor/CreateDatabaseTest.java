/*
 * Drives the create-database builder against a live server and checks what it leaves behind: the
 * tables made from shop.app, the columns of one table, and the model written to
 * .servletapp/datamodel.aterm, which webdsl_old_dm reads back. Two further tests call the
 * builder's pieces directly: prop2m3 turns one property into an Att with cardinalities, and
 * m32schema_string turns a model into table definitions. emptyDatabase is shared with the
 * migration and object tests. The settings test needs application.ini to have been loaded by its
 * first call, because it then moves the file away and still expects the same name.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.StrategoExit;

/**
 * Creating the test application's database (src/test/resources/app, where the tests run) and
 * reading its stored data model back.
 */
class CreateDatabaseTest extends ProgramTest
{
  /**
   * Drops and recreates the named database, so whoever calls it starts with no tables; the name is
   * concatenated into the SQL, so it must be a bare identifier.
   */
  static void emptyDatabase(String name) throws Exception
  {
    // The URL names no schema because the one to drop may not exist yet; try-with-resources closes
    // the statement and connection even when a statement throws.
    try(Connection connection = DriverManager.getConnection("jdbc:mysql://localhost/", "editor", "editor");
        Statement statement = connection.createStatement())
    {
      // IF EXISTS lets a first run, with no database yet, pass; the CREATE that follows leaves an
      // empty schema for the builder.
      statement.execute("DROP DATABASE IF EXISTS " + name);
      statement.execute("CREATE DATABASE " + name);
    }
  }

  @Test
  void createDatabaseMakesTheTablesAndStoresTheModelThatOldDmReadsBack() throws Exception
  {
    emptyDatabase("editor_shop");
    // The working directory serves as the project path, so shop.app and application.ini are looked
    // up in it.
    String project = new File("").getAbsolutePath();
    // The builder takes a five-tuple of node, position, ast, file path and project path, here with
    // shop.app as the file.
    IStrategoTerm builderInput = context.getFactory().makeTuple(term("\"node\""), term("(0,0)"), term("\"ast\""),
        term("\"shop.app\""), context.getFactory().makeString(project));
    // A null result would mean the builder failed; its effects, the tables and the stored model,
    // are checked below.
    assertNotNull(editor_createdatabase_0_0.instance.invoke(context, builderInput));

    // Wraps the JDBC URL, schema name and credentials of the created schema so that execute$Query
    // can reach it.
    IStrategoTerm database = term("ModelDatabase(JDBCDatabase(\"jdbc:mysql://localhost/editor_shop\",\"editor_shop\",\"editor\",\"editor\",1),[],None())");
    // Five tables: one per entity, named with a leading underscore, plus a link table per
    // collection named Owner_property_Target; the subtype Book gets no table of its own.
    assertEquals(term("[[\"Book_authors_Person\"],[\"Product_tags_Tag\"],[\"_Person\"],[\"_Product\"],[\"_Tag\"]]"),
        execute$Query_0_1.instance.invoke(context, database, term("\"SHOW TABLES\"")));
    // Ordering by ordinal_position makes the comparison independent of the order in which the
    // server lists columns.
    IStrategoTerm columns = execute$Query_0_1.instance.invoke(context, database, term("\"SELECT column_name FROM information_schema.columns "
        + "WHERE table_schema = 'editor_shop' AND table_name = '_Product' ORDER BY ordinal_position\""));
    // After id, DISCRIMINATOR and version_opt_lock come Product's attributes, then the supplier
    // reference as Product_supplier, then Book's isbn, which is stored in its supertype's table.
    assertEquals(term("[[\"id\"],[\"DISCRIMINATOR\"],[\"version_opt_lock\"],[\"_name\"],[\"_description\"],[\"_price\"],"
        + "[\"_available\"],[\"_added\"],[\"Product_supplier\"],[\"_isbn\"]]"), columns);

    IStrategoTerm stored = term(Files.readString(Path.of(project, ".servletapp", "datamodel.aterm")));
    IStrategoTerm model = webdsl_old_dm_0_0.instance.invoke(context, term("()"));
    // webdsl_old_dm must give the desugared form of the text the builder wrote, not that text
    // itself.
    assertEquals(desugar$M3_0_0.instance.invoke(context, stored), model);
    // Length("20") on isbn shows that a length annotation survives into the stored model next to
    // the cardinalities.
    assertTrue(model.toString().contains("SubType(Name(\"Book\"),Name(\"Product\"),[Att(Name(\"isbn\"),PrimType(Name(\"String\")),"
        + "[MinCard(1),MaxCard(1),Length(\"20\")])"));
  }

  /**
   * One case per property kind: a simple value is required (1..1), a length annotation adds
   * Length, a Ref is optional (0..1), a Set is 0..-1 with -1 meaning unbounded, and a List also
   * adds Indexed.
   */
  @Test
  void prop2m3GivesTheCardinalitiesOfEachKindOfProperty()
  {
    assertEquals(term("Att(Name(\"price\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])"),
        prop2m3_0_0.instance.invoke(context, term("PropertyNoAnno(\"price\",Simple(),SimpleSort(\"Int\"))")));
    assertEquals(term("Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Length(\"100\")])"),
        prop2m3_0_0.instance.invoke(context, term("Property(\"name\",Simple(),SimpleSort(\"String\"),[SingleParamAnno(\"length\",\"100\")])")));
    assertEquals(term("Att(Name(\"supplier\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(1)])"),
        prop2m3_0_0.instance.invoke(context, term("PropertyNoAnno(\"supplier\",Ref(),SimpleSort(\"Person\"))")));
    assertEquals(term("Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MinCard(0),MaxCard(-1)])"),
        prop2m3_0_0.instance.invoke(context, term("PropertyNoAnno(\"tags\",Ref(),GenericSort(\"Set\",[SimpleSort(\"Tag\")]))")));
    assertEquals(term("Att(Name(\"authors\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(-1),Indexed()])"),
        prop2m3_0_0.instance.invoke(context, term("PropertyNoAnno(\"authors\",Ref(),GenericSort(\"List\",[SimpleSort(\"Person\")]))")));
  }

  @Test
  void schemaOfATypeWithACollectionAndASubtype()
  {
    IStrategoTerm schema = m32schema_string_0_0.instance.invoke(context, term("MM([Type(Name(\"Shelf\"),["
        + "Att(Name(\"label\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),Att(Name(\"books\"),DeclType(Name(\"Book\")),[MinCard(0),MaxCard(-1)])]),"
        + "Type(Name(\"Book\"),[Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])]),"
        + "SubType(Name(\"Novel\"),Name(\"Book\"),[Att(Name(\"genre\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])])])"));
    // The schema string's printed form escapes newlines, which is why the expected text below
    // contains a backslash and n.
    String text = schema.toString();
    // A Set of Book on Shelf becomes the link table Shelf_books_Book, with one binary(255) id
    // column for each side.
    assertTrue(text.contains("CREATE TABLE IF NOT EXISTS `Shelf_books_Book` (`_Shelf_id` binary(255) NOT NULL, `_books_id` binary(255) NOT NULL"), text);
    // The subtype has no table of its own: its attributes stand in its supertype's table.
    assertTrue(text.contains("`_title` varchar(255) COLLATE utf8mb4_unicode_ci DEFAULT NULL,\\n  `_genre` varchar(255)"), text);
    assertTrue(!text.contains("`_Novel`"), text);
  }

  /**
   * The name is read once, then application.ini is moved away; a reload still succeeds and the
   * name is still editor_shop, so the loaded settings stay with the context.
   */
  @Test
  void settingsAreReadOnlyOnce() throws Exception
  {
    assertEquals(term("\"editor_shop\""), webdsl_dbname_0_0.instance.invoke(context, term("()")));
    Path settings = Path.of("application.ini"), moved = Path.of("application.ini.moved");
    Files.move(settings, moved);
    try
    {
      assertNotNull(webdsl_load_properties_0_0.instance.invoke(context, term("()")));
      assertEquals(term("\"editor_shop\""), webdsl_dbname_0_0.instance.invoke(context, term("()")));
    }
    finally
    {
      // Done in finally so that application.ini is back even when an assertion fails; the other
      // tests read it from this directory.
      Files.move(moved, settings);
    }
  }
}
