/*
 * Checks the object layer over the migration table: objects are assembled from (id, type,
 * attribute, value) rows, found by attribute value, created, added and updated, and writes reach
 * the table only after flush$Update$Cache. Before each test, init refills editor_objects with two
 * Persons and one Student, so every test sees the same six rows. The id-based calls read from the
 * database term that fix$Ids returns, so that call comes first; unfix$Ids removes the id table it
 * made. fill is also used by MigrationTest.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang._Fail;
import org.strategoxt.lang._Id;

/** Objects of the migration table, loaded, found, added and updated through the object layer. */
class ObjectLayerTest extends ProgramTest
{
  /**
   * name is required and Unique, age is optional, and the subtype Student adds an optional school.
   */
  static final String PERSON = "Type(Name(\"Person\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Unique()]),"
      + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(1)])])";
  static final String STUDENT = "SubType(Name(\"Student\"),Name(\"Person\"),[Att(Name(\"school\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])])";
  static final String MODEL = "MM([" + PERSON + "," + STUDENT + "])";

  /**
   * Reset by init before each test, so no test sees another's terms.
   */
  private IStrategoTerm database, person, model;

  /** The migration table, (id, type, attribute, value) rows, in a fresh database. */
  static void fill(String name, String rows) throws Exception
  {
    // Starting from an empty database means creating the migration table cannot clash with an
    // existing one.
    CreateDatabaseTest.emptyDatabase(name);
    try(Connection connection = DriverManager.getConnection("jdbc:mysql://localhost/" + name, "editor", "editor");
        Statement statement = connection.createStatement())
    {
      statement.execute(migrationTable());
      // rows is spliced into the VALUES clause as is, so callers pass SQL tuples separated by
      // commas.
      statement.execute("INSERT INTO webdsl_migration VALUES " + rows);
    }
  }

  @BeforeEach
  void init() throws Exception
  {
    fill("editor_objects", "('p1','Person','name','Alice'),('p1','Person','age','30'),('p2','Person','name','Bob'),"
        + "('s1','Student','name','Carol'),('s1','Student','age','20'),('s1','Student','school','MIT')");
    database = term("ModelDatabase(JDBCDatabase(\"jdbc:mysql://localhost/editor_objects\",\"editor_objects\",\"editor\",\"editor\",1),[],None())");
    person = term(PERSON);
    model = term(MODEL);
  }

  private IStrategoTerm rows(IStrategoTerm database)
  {
    return execute$Query_0_1.instance.invoke(context, database,
        term("\"SELECT id, type, attribute, value FROM webdsl_migration ORDER BY id, attribute\""));
  }

  @Test
  void loadAndFindObjectsOfATypeAndItsSubtypes()
  {
    // The id queries below read from this fixed term, not from the plain database term.
    IStrategoTerm fixed = fix$Ids_0_1.instance.invoke(context, database, term("\"\""));
    // With _Id the Student s1 is listed along with the Persons; the count test below gives 3 under
    // _Id against 2 under _Fail.
    IStrategoTerm ids = get$Fixed$Ids_1_4.instance.invoke(context, fixed, _Id.instance, person, model, term("0"), term("1000"));
    // Each object has the form Type(id, [attribute(value), ...]); p2 has no age because no row
    // holds one.
    assertEquals(term("[Person(\"p1\",[name(\"Alice\"),age(\"30\")]),Person(\"p2\",[name(\"Bob\")]),"
        + "Student(\"s1\",[name(\"Carol\"),age(\"20\"),school(\"MIT\")])]"), load$Objects_0_1.instance.invoke(context, ids, fixed));
    // The found objects come paired with the database term; Carol is found through Person because
    // Student is its subtype.
    assertEquals(term("(" + "[Student(\"s1\",[name(\"Carol\"),age(\"20\"),school(\"MIT\")])]," + database + ")"),
        find$Object$With$Attribute_0_4.instance.invoke(context, database, term("\"name\""), term("\"Carol\""), person, model));
    // No match gives an empty list, not a failure.
    assertEquals(term("([]," + database + ")"),
        find$Object$With$Attribute_0_4.instance.invoke(context, database, term("\"name\""), term("\"Nobody\""), person, model));
    // An object put in the query cache is found there, without the database.
    query$Cache$Put_0_3.instance.invoke(context, term("Person(\"p7\",[name(\"Zed\")])"), term("\"name\""), term("\"Zed\""), person);
    // Zed has no row in the table, so finding him shows that the query cache was searched.
    assertEquals(term("([Person(\"p7\",[name(\"Zed\")])]," + database + ")"),
        find$Object$With$Attribute_0_4.instance.invoke(context, database, term("\"name\""), term("\"Zed\""), person, model));
  }

  @Test
  void addNewAndUpdateObjectsStandInTheDatabaseAfterTheFlush()
  {
    IStrategoTerm added = add$Object_0_1.instance.invoke(context, database, term("Person(\"p9\",[name(\"Eve\")])"));
    added = flush$Update$Cache_0_0.instance.invoke(context, added);
    // new$Object returns a pair of the new object and the database term, and the object's id is
    // generated.
    IStrategoTerm created = new$Object_0_3.instance.invoke(context, added, person, term("[name(\"Dave\")]"), model);
    IStrategoTerm dave = created.getSubterm(0);
    // A second call on the first call's term with the same required name gives back the same
    // object, and the expected rows hold only one Dave.
    IStrategoTerm again = new$Object_0_3.instance.invoke(context, created.getSubterm(1), person, term("[name(\"Dave\")]"), model);
    assertEquals(dave, again.getSubterm(0));
    // The new object comes first and the old one second; only age differs, so only p1's age row
    // changes to 31.
    IStrategoTerm updated = update$Object_0_2.instance.invoke(context, again.getSubterm(1),
        term("Person(\"p1\",[name(\"Alice\"),age(\"31\")])"), term("Person(\"p1\",[name(\"Alice\"),age(\"30\")])"));
    IStrategoTerm stored = rows(flush$Update$Cache_0_0.instance.invoke(context, updated));
    String daveId = ((org.spoofax.interpreter.terms.IStrategoString)dave.getSubterm(0)).stringValue();
    assertEquals(term("[[\"" + daveId + "\",\"Person\",\"name\",\"Dave\"],[\"p1\",\"Person\",\"age\",\"31\"],[\"p1\",\"Person\",\"name\",\"Alice\"],"
        + "[\"p2\",\"Person\",\"name\",\"Bob\"],[\"p9\",\"Person\",\"name\",\"Eve\"],[\"s1\",\"Student\",\"age\",\"20\"],"
        + "[\"s1\",\"Student\",\"name\",\"Carol\"],[\"s1\",\"Student\",\"school\",\"MIT\"]]").toString(), sortById(stored, daveId));
  }

  /** The rows, with the generated id sorted first as the query cannot know it. */
  private String sortById(IStrategoTerm rows, String first)
  {
    // Rows are compared as text, since the generated id is not known in advance.
    java.util.List<String> list = new java.util.ArrayList<>();
    for(int i = 0; i < rows.getSubtermCount(); i++)
      list.add(rows.getSubterm(i).toString());
    // The key is false for rows that start with the generated id, and false sorts before true, so
    // those rows come first; the rest follow in text order.
    list.sort(java.util.Comparator.comparing((String row) -> !row.startsWith("[\"" + first)).thenComparing(row -> row));
    return "[" + String.join(",", list) + "]";
  }

  @Test
  void typeHierarchyCardinalityAndIdentityFixing()
  {
    IStrategoTerm phd = term("SubType(Name(\"PhD\"),Name(\"Student\"),[])");
    IStrategoTerm withPhd = term("MM([" + PERSON + "," + STUDENT + "," + phd + "])");
    // Person is a supertype of PhD by way of Student, but not the other way round.
    assertNotNull(is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(person, phd), withPhd));
    assertNull(is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(phd, person), withPhd));
    // Subtypes are listed transitively, Student first and then PhD.
    assertEquals(context.getFactory().makeList(term(STUDENT), phd), get$Sub$Types_0_1.instance.invoke(context, person, withPhd));

    // The missing required name is added with an empty value, while the optional age stays absent.
    assertEquals(term("Person(\"x\",[name(\"\")])"), complete$Object$Cardinality_0_1.instance.invoke(context, term("Person(\"x\",[])"), person));
    // An attribute counts as changed when its values differ or only one side has it; name is equal
    // on both sides, so it is left out.
    assertEquals(term("[\"age\",\"friend\"]"), get$Changed$Atts_0_0.instance.invoke(context,
        term("(Person(\"x\",[name(\"A\"),age(\"2\")]),Person(\"x\",[name(\"A\"),age(\"1\"),friend(\"y\")]))")));

    IStrategoTerm fixed = fix$Ids_0_1.instance.invoke(context, database, term("\"\""));
    // Under _Fail only the two Persons are counted; under _Id the Student is counted as well.
    assertEquals(term("2"), get$Fixed$Id$Count_1_2.instance.invoke(context, fixed, _Fail.instance, person, model));
    assertEquals(term("3"), get$Fixed$Id$Count_1_2.instance.invoke(context, fixed, _Id.instance, person, model));
    // unfix$Ids queues its cleanup; after the flush the webdsl_migration_ids table is gone.
    assertNotNull(flush$Update$Cache_0_0.instance.invoke(context, unfix$Ids_0_0.instance.invoke(context, fixed)));
    assertEquals(term("[]"), execute$Query_0_1.instance.invoke(context, database, term("\"SHOW TABLES LIKE 'webdsl_migration_ids'\"")));
  }
}
