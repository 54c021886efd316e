/*
 * Fills the webdsl_migration table with (id, type, attribute, value) rows, applies one model
 * transformation with migrate_internal, and reads the rows back sorted by id and attribute. A
 * transformation points into the model by an APath of 1-based index steps, built by path(). The
 * cases cover renaming a type or an attribute, removing an attribute or a whole type, changing a
 * primitive type, and adding a required reference. One case migrates a database made by the
 * create-database builder and flattened into the migration table, and one converts single values
 * to SQL text.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Migrating the data of the migration table by transformations of the model. */
class MigrationTest extends ProgramTest
{
  static final String PERSON = "Type(Name(\"Person\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),"
      + "Att(Name(\"age\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])])";
  static final String PET = "Type(Name(\"Pet\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),"
      + "Att(Name(\"owner\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(1)])])";
  static final String MODEL = "MM([" + PERSON + "," + PET + "])";
  static final String DATABASE = "ModelDatabase(JDBCDatabase(\"jdbc:mysql://localhost/editor_migration\",\"editor_migration\",\"editor\",\"editor\",1),[],None())";
  /**
   * The five rows as the query returns them; each expectation below is this list with one edit.
   */
  static final String ROWS = "[[\"d1\",\"Pet\",\"name\",\"Rex\"],[\"d1\",\"Pet\",\"owner\",\"p2\"],[\"p1\",\"Person\",\"age\",\"30\"],"
      + "[\"p1\",\"Person\",\"name\",\"Alice\"],[\"p2\",\"Person\",\"name\",\"Bob\"]]";

  /** APath(Step(AbbrContextStep(), Step(AbbrIndexStep(a), ... AbbrIndexStep(z)))). */
  private static String path(int... steps)
  {
    // Built inside out from the last index, so path(1, 2) gives
    // APath(Step(AbbrContextStep(),Step(AbbrIndexStep(1),AbbrIndexStep(2)))); at least one step is
    // required.
    String path = "AbbrIndexStep(" + steps[steps.length - 1] + ")";
    for(int i = steps.length - 2; i >= 0; i--)
      path = "Step(AbbrIndexStep(" + steps[i] + ")," + path + ")";
    return "APath(Step(AbbrContextStep()," + path + "))";
  }

  /** Migrates freshly filled data by the transformation and gives the rows that stand after it. */
  private IStrategoTerm migrate(String transformation, String model) throws Exception
  {
    // fill empties the database first, so each migrate call starts from the same five rows, even
    // when a test calls it several times.
    ObjectLayerTest.fill("editor_migration", "('p1','Person','name','Alice'),('p1','Person','age','30'),"
        + "('p2','Person','name','Bob'),('d1','Pet','name','Rex'),('d1','Pet','owner','p2')");
    // The result is not used; the effect is read from the table.
    migrate_internal_0_2.instance.invoke(context, term(DATABASE), term(transformation), term(model));
    return execute$Query_0_1.instance.invoke(context, term(DATABASE),
        term("\"SELECT id, type, attribute, value FROM webdsl_migration ORDER BY id, attribute\""));
  }

  @Test
  void migrateInternalRenamesAnAttribute() throws Exception
  {
    // path(1,1,2,1,1,1) goes to MM's list, Person, its attribute list, the name Att, Name, and
    // finally the string, so only Person's name rows are renamed.
    assertEquals(term(ROWS.replace("\"Person\",\"name\"", "\"Person\",\"fullname\"")),
        migrate("Transformation(" + path(1, 1, 2, 1, 1, 1) + ",Substitution(\"fullname\"),[])", MODEL));
  }

  @Test
  void theTablesOfACreatedDatabaseAreFlattenedAndMigrated() throws Exception
  {
    CreateDatabaseTest.emptyDatabase("editor_shop");
    // The builder creates the shop schema, which this test then fills directly.
    editor_createdatabase_0_0.instance.invoke(context, term("(\"node\",(0,0),\"ast\",\"shop.app\",\"" + new java.io.File("").getAbsolutePath() + "\")"));
    IStrategoTerm shop = term(DATABASE.replace("editor_migration", "editor_shop"));
    // Rows for a Tag, a Product, a Book, and one link of each link table are queued together with
    // the creation of the migration table.
    shop = execute$Updates_0_1.instance.invoke(context, shop, context.getFactory().makeList(term("\"INSERT INTO _Tag VALUES ('t1','Tag',1,'red')\""),
        term("\"INSERT INTO _Product (id, DISCRIMINATOR, _name) VALUES ('p1','Product','Pen'),('b1','Book','Atlas')\""),
        term("\"INSERT INTO Product_tags_Tag VALUES ('p1','t1')\""), term("\"INSERT INTO Book_authors_Person VALUES ('b1','a1',0)\""),
        context.getFactory().makeString(migrationTable())));
    // Link rows come out once each, a Book's under its super type's table, and the migration tables are no link tables.
    shop = flatten$Database$Objects_0_0.instance.invoke(context, flush$Update$Cache_0_0.instance.invoke(context, shop));
    // The reference updates from flatten$Database$Refs reach the server only at the flush that
    // wraps the call.
    shop = flush$Update$Cache_0_0.instance.invoke(context, flatten$Database$Refs_0_0.instance.invoke(context, shop));
    // Addresses the name string of the first attribute of the model's second type; renaming it to
    // name leaves the Tag row as name red.
    String tag = "APath(Step(AbbrContextStep(),Step(AbbrIndexStep(1),Step(AbbrIndexStep(2),Step(AbbrIndexStep(2),Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),AbbrIndexStep(1))))))))";
    // The model passed in is the one the builder stored, read back with webdsl_old_dm.
    migrate_internal_0_2.instance.invoke(context, shop, term("Transformation(" + tag + ",Substitution(\"name\"),[])"),
        webdsl_old_dm_0_0.instance.invoke(context, term("()")));
    // The ids sit in binary columns padded with zero bytes, so trailing CHAR(0) is trimmed before
    // comparing; ORDER BY 1, 3 sorts by id and then by attribute.
    assertEquals(term("[[\"b1\",\"Book\",\"authors\",\"a1\"],[\"b1\",\"Book\",\"name\",\"Atlas\"],[\"p1\",\"Product\",\"name\",\"Pen\"],"
        + "[\"p1\",\"Product\",\"tags\",\"t1\"],[\"t1\",\"Tag\",\"name\",\"red\"]]"), execute$Query_0_1.instance.invoke(context, shop,
        term("\"SELECT TRIM(TRAILING CHAR(0) FROM id), type, attribute, TRIM(TRAILING CHAR(0) FROM value) FROM webdsl_migration ORDER BY 1, 3\"")));
  }

  @Test
  void eachMigrationPattern() throws Exception
  {
    // path(1,1,1,1) is the string in Person's Name, so renaming it changes the type of every
    // Person row.
    assertEquals(term(ROWS.replace("\"Person\"", "\"Individual\"")),
        migrate("Transformation(" + path(1, 1, 1, 1) + ",Substitution(\"Individual\"),[])", MODEL));
    // path(1,1,2,2) is Person's age Att, so only p1's age row is dropped.
    assertEquals(term(ROWS.replace("[\"p1\",\"Person\",\"age\",\"30\"],", "")),
        migrate("Transformation(" + path(1, 1, 2, 2) + ",Removal(),[])", MODEL));
    // path(1,2) is the whole Pet type, so both of d1's rows go.
    assertEquals(term(ROWS.replace("[\"d1\",\"Pet\",\"name\",\"Rex\"],[\"d1\",\"Pet\",\"owner\",\"p2\"],", "")),
        migrate("Transformation(" + path(1, 2) + ",Removal(),[])", MODEL));
    // This path reaches the String in age's PrimType; changing it to Int keeps 30 as it is, as the
    // String to Int conversion at the end also shows.
    assertEquals(term(ROWS), migrate("Transformation(" + path(1, 1, 2, 2, 2, 1, 1) + ",Substitution(\"Int\"),[])", MODEL));
    // A required reference that existing objects have no value for cannot be migrated: the data stays.
    assertEquals(term(ROWS), migrate("Transformation(" + path(1, 1, 2)
        + ",Addition(Att(Name(\"pet\"),DeclType(Name(\"Pet\")),[MinCard(1),MaxCard(1)])),[])", MODEL));
  }

  @Test
  void valuesOfEachPrimitiveTypeBecomeSqlValues()
  {
    // A String becomes CHAR of its character codes, so the quote in O'Neil needs no escaping;
    // Email and reference ids are quoted, Int stays bare, and Bool is upper-cased.
    assertEquals(term("\"CHAR(79, 39, 78, 101, 105, 108)\""), value$To$String_0_0.instance.invoke(context, term("(\"O'Neil\",PrimType(Name(\"String\")))")));
    assertEquals(term("\"'x'\""), value$To$String_0_0.instance.invoke(context, term("(\"x\",PrimType(Name(\"Email\")))")));
    assertEquals(term("\"42\""), value$To$String_0_0.instance.invoke(context, term("(\"42\",PrimType(Name(\"Int\")))")));
    assertEquals(term("\"FALSE\""), value$To$String_0_0.instance.invoke(context, term("(\"false\",PrimType(Name(\"Bool\")))")));
    assertEquals(term("\"'7'\""), value$To$String_0_0.instance.invoke(context, term("(\"7\",DeclType(Name(\"City\")))")));
    // String to Int keeps 42, and the unknown lower-case pair of type names makes the conversion
    // fail, which the assertion sees as null.
    assertEquals(term("\"42\""), prim$Value$Migration_0_0.instance.invoke(context, term("((\"String\",\"Int\"),\"42\")")));
    assertNull(prim$Value$Migration_0_0.instance.invoke(context, term("((\"int\",\"date\"),\"42\")")));
  }
}
