/*
 * Translates one attribute declaration Att(name, type, annotations) into a pair of a column
 * fragment and a list of separate table definitions. When the cardinality annotation, read as a
 * number, equals editor_2.const1, the attribute becomes one column: its name comes from
 * col$Name_0_1, its type text comes from m3$Type2schema_0_2, and its extra list is
 * editor_2.constNil0. Otherwise, when the number is greater than const1 or equal to const192 and
 * the declared type is DeclType(Name(t)), a separate table definition is built and the column part
 * is editor_2.const3. A first case that fails part way falls through to the second with the
 * original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class m3$Component2schema_0_2 extends Strategy 
{ 
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm spec, IStrategoTerm component)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("m3Component2schema_0_2");
    IStrategoTerm original = term;
    // cons is null for non-application terms, and such terms then fail at the constructor check
    // below.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Attribute with cardinality 1: a single column
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm cardinality = null;
      IStrategoTerm attribute = null;
      IStrategoTerm columnName = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attributeType = null;
      IStrategoTerm typeSchema = null;
      IStrategoTerm attributeCopy = null;
      IStrategoTerm annotationsCopy = null;
      IStrategoTerm attributeCopy2 = null;
      attribute = term;
      attributeType = term.getSubterm(1);
      annotations = term.getSubterm(2);
      attributeCopy = term;
      annotationsCopy = annotations;
      // Cardinality is looked up in the annotations under editor_2.const119; a missing entry or a
      // failed comparison skips to the table case.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsCopy, editor_2.const119);
$l1:{
      if(term != null)
      {
        cardinality = term;
        // make_int_0_0 turns the annotation value into an int so eq_0_0 can compare it, as a pair,
        // with editor_2.const1.
        term = make_int_0_0.instance.invoke(context, cardinality);
        if(term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = attributeCopy;
            attributeCopy2 = attributeCopy;
            IStrategoTerm whereTerm = term;
            // Column name and type text are computed as a where-clause: the attribute term is kept
            // in attributeCopy2 and restored once they are bound.
            term = col$Name_0_1.instance.invoke(context, attribute, spec);
$l2:{
            if(term != null)
            {
              columnName = term;
              // The attribute's own annotations are passed along, so string types can read their
              // length and collation from them.
              term = m3$Type2schema_0_2.instance.invoke(context, attributeType, spec, annotations);
              if(term != null)
              {
                typeSchema = term;
                break $l2;
              }
            }
            // Reached only when the column name or the type text fails; the attribute is reported
            // with the current stack frame names.
            term = whereTerm;
            TermReference failedTerm = new TermReference();
            if(failedTerm.value == null)
              failedTerm.value = term;
            else if(failedTerm.value != term && !failedTerm.value.match(term))
              break $l1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
              break $l1;
            lifted1067 failureMessage = new lifted1067();
            failureMessage.b_372 = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, failureMessage);
            if(term == null)
              break $l1;
            }
            term = attributeCopy2;
            // The column fragment is const211, name, const220 and type text joined into one
            // string, paired with constNil0 because this case adds no separate table.
            if(columnName != null && typeSchema != null)
            {
              term = termFactory.makeListCons(editor_2.const211, termFactory.makeListCons(columnName, termFactory.makeListCons(editor_2.const220, termFactory.makeListCons(typeSchema, (IStrategoList) editor_2.constNil0))));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.constNil0});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      }
      // Restoring original lets the table case match against the untouched attribute instead of a
      // partial result.
      term = original;
    }
    // A non-Att term fails here, while an Att term that failed the single-column case continues.
    if(cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }

    // Attribute with cardinality greater than 1 (or the special cardinality value): a separate link table
    IStrategoTerm cardinality = null;
    IStrategoTerm targetTypeName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm attribute = null;
    IStrategoTerm columnPrefix = null;
    IStrategoTerm inverseColumn = null;
    IStrategoTerm attributeName = null;
    IStrategoTerm keyType = null;
    IStrategoTerm tableName = null;
    IStrategoTerm targetColumn = null;
    IStrategoTerm sourceColumn = null;
    IStrategoTerm inversePart1 = null;
    IStrategoTerm inversePart2 = null;
    IStrategoTerm inversePart3 = null;
    IStrategoTerm columnPart = null;
    IStrategoTerm annotations = null;
    IStrategoTerm tableDefinition = null;
    IStrategoTerm attributeCopy = null;
    IStrategoTerm annotationsCopy = null;
    IStrategoTerm attributeCopy2 = null;
    attribute = term;
    // This case needs both the attribute name and its declared type in Name form, as in
    // Att(Name(n), DeclType(Name(t)), anns); any other shape fails.
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    attributeName = nameTerm.getSubterm(0);
    IStrategoTerm declType = term.getSubterm(1);
    if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm targetNameTerm = declType.getSubterm(0);
    if(targetNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)targetNameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    targetTypeName = targetNameTerm.getSubterm(0);
    annotations = term.getSubterm(2);
    attributeCopy = term;
    annotationsCopy = annotations;
    // Unlike the single-column case, a missing cardinality annotation fails the strategy outright
    // rather than falling through.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsCopy, editor_2.const119);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    cardinality = term;
    term = make_int_0_0.instance.invoke(context, cardinality);
// $l3 passes when gt_0_0 holds for (number, const1); only if that test fails is the number checked
// for equality with const192, and a failure of that check ends the strategy.
$l3:{
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
      term = gt_0_0.instance.invoke(context, term);
      if(term != null)
        break $l3;
    }
    // make_int_0_0 runs again because term was overwritten by the failed comparison.
    term = make_int_0_0.instance.invoke(context, cardinality);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const192});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    }
    term = attributeCopy;
    attributeCopy2 = attributeCopy;
    IStrategoTerm whereTerm = term;
    IStrategoTerm attributeForPrefix = null;
    // The table name depends on both the attribute and the owning component, so the same attribute
    // under another component can get another table.
    term = table$Name_0_2.instance.invoke(context, attribute, spec, component);
$l4:{
$l5:{
    if(term != null)
    {
      tableName = term;
      term = type$Name_0_0.instance.invoke(context, component);
      if(term != null)
      {
        typeName = term;
        attributeForPrefix = attribute;
        // The column prefix is read from the attribute term itself under editor_2.const221, not
        // from the annotation list; without it the table case fails.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, attributeForPrefix, editor_2.const221);
        if(term != null)
        {
          columnPrefix = term;
          IStrategoTerm savedPrefix = null;
          savedPrefix = term;
          term = annotations;
          IStrategoTerm annotationsTerm = term;
          IStrategoTerm annotationsForCheck = null;
          annotationsForCheck = term;
          // Source and target column names use the const148 form only when const193 is absent and
          // either const161 is absent or has$Inverse_0_1 fails. In every other case they are built
          // from the column prefix and the target type name.
          term = get$Att$Ann_0_1.instance.invoke(context, annotationsForCheck, editor_2.const193);
$l6:{
          if(term == null)
          {
            term = annotationsTerm;
            IStrategoTerm annotationsForInverse = null;
            annotationsForInverse = term;
            term = get$Att$Ann_0_1.instance.invoke(context, annotationsForInverse, editor_2.const161);
            if(term == null || (term = has$Inverse_0_1.instance.invoke(context, attribute, spec)) == null)
            {
              // In this form the source column is const148, the owning type name and constCons25,
              // and the target column uses the attribute name in the same pattern.
              term = termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(typeName, (IStrategoList) editor_2.constCons25));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
                break $l5;
              sourceColumn = term;
              term = termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(attributeName, (IStrategoList) editor_2.constCons25));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
                break $l5;
              targetColumn = term;
              break $l6;
            }
          }
          term = savedPrefix;
          term = termFactory.makeListCons(columnPrefix, (IStrategoList) editor_2.constCons47);
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            break $l5;
          sourceColumn = term;
          // The target column is built from the declared target type name, not from the attribute
          // name.
          term = termFactory.makeListCons(targetTypeName, (IStrategoList) editor_2.constCons48);
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            break $l5;
          targetColumn = term;
          }
          term = attribute;
          IStrategoTerm attributeTerm = term;
          IStrategoTerm attributeForLength = null;
          attributeForLength = term;
          // Key type: a value found on the attribute under const217 is wrapped as const47, value
          // and constCons17. Otherwise suitable$Key$Length$Braced_0_0 derives it from the
          // attribute's type, and failure there fails the table case.
          term = get$Att$Ann$Value_0_1.instance.invoke(context, attributeForLength, editor_2.const217);
$l7:{
          if(term != null)
          {
            term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons17));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
              break $l7;
          }
          term = att$Type_0_0.instance.invoke(context, attributeTerm);
          if(term == null)
            break $l5;
          term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
          if(term == null)
            break $l5;
          }
          keyType = term;
          IStrategoTerm savedKeyType = null;
          IStrategoTerm annotationsForInverse = null;
          savedKeyType = term;
          annotationsForInverse = annotations;
          // Without const161 in the annotations, all three inverse fragments are const3, and that
          // is what they contribute to the table text.
          term = get$Att$Ann_0_1.instance.invoke(context, annotationsForInverse, editor_2.const161);
          if(term == null)
          {
            inversePart1 = editor_2.const3;
            inversePart2 = editor_2.const3;
            term = editor_2.const3;
            inversePart3 = editor_2.const3;
          }
          else
          {
            term = savedKeyType;
            // inverseColumn joins the prefix, the attribute name and constCons49. The three
            // fragments below combine it with sourceColumn and keyType.
            term = termFactory.makeListCons(columnPrefix, termFactory.makeListCons(attributeName, (IStrategoList) editor_2.constCons49));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
              break $l5;
            inverseColumn = term;
            term = termFactory.makeListCons(editor_2.const226, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons50));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
              break $l5;
            inversePart1 = term;
            term = termFactory.makeListCons(editor_2.const229, termFactory.makeListCons(sourceColumn, termFactory.makeListCons(editor_2.const228, termFactory.makeListCons(inverseColumn, (IStrategoList) editor_2.constCons51))));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
              break $l5;
            inversePart2 = term;
            term = termFactory.makeListCons(editor_2.const232, termFactory.makeListCons(attributeName, termFactory.makeListCons(editor_2.const231, termFactory.makeListCons(sourceColumn, termFactory.makeListCons(editor_2.const211, termFactory.makeListCons(keyType, termFactory.makeListCons(editor_2.const230, termFactory.makeListCons(inverseColumn, (IStrategoList) editor_2.constCons51))))))));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
              break $l5;
            inversePart3 = term;
          }
          // columnPart describes a column built from the attribute name, the source column and the
          // key type. It is used only when the annotations hold const217.
          term = termFactory.makeListCons(editor_2.const233, termFactory.makeListCons(attributeName, termFactory.makeListCons(editor_2.const231, termFactory.makeListCons(sourceColumn, termFactory.makeListCons(editor_2.const211, termFactory.makeListCons(keyType, (IStrategoList) editor_2.constCons17))))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          {
            columnPart = term;
            term = annotations;
            IStrategoTerm savedAnnotations = null;
            IStrategoTerm annotationsForLength = null;
            savedAnnotations = term;
            annotationsForLength = term;
            // The fragment placed before the closing strings is const3 when const217 is absent
            // from the annotations, and otherwise inversePart3 followed by columnPart.
            term = get$Att$Ann_0_1.instance.invoke(context, annotationsForLength, editor_2.const217);
            if(term == null)
            {
              term = editor_2.const3;
            }
            else
            {
              term = savedAnnotations;
              term = termFactory.makeListCons(inversePart3, termFactory.makeListCons(columnPart, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
                break $l5;
            }
            // Table text order: const238, tableName, const237, then source and target columns each
            // preceded by const211 and followed by const236. Next come const235, sourceColumn,
            // const234, the two inverse fragments, the fragment chosen above and constCons45.
            term = termFactory.makeListCons(editor_2.const238, termFactory.makeListCons(tableName, termFactory.makeListCons(editor_2.const237, termFactory.makeListCons(editor_2.const211, termFactory.makeListCons(sourceColumn, termFactory.makeListCons(editor_2.const236, termFactory.makeListCons(editor_2.const211, termFactory.makeListCons(targetColumn, termFactory.makeListCons(editor_2.const236, termFactory.makeListCons(editor_2.const235, termFactory.makeListCons(sourceColumn, termFactory.makeListCons(editor_2.const234, termFactory.makeListCons(inversePart1, termFactory.makeListCons(inversePart2, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons45)))))))))))))));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              tableDefinition = term;
              break $l4;
            }
          }
        }
      }
    }
    }
    // Any failed step of the table construction, starting with table$Name_0_2, lands here, and the
    // attribute is reported with the stack frame names.
    term = whereTerm;
    TermReference failedTerm = new TermReference();
    if(failedTerm.value == null)
      failedTerm.value = term;
    else if(failedTerm.value != term && !failedTerm.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted1068 failureMessage = new lifted1068();
    failureMessage.p_370 = failedTerm;
    term = report_failure_1_0.instance.invoke(context, term, failureMessage);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    }
    term = attributeCopy2;
    // tableDefinition is set only on the success path, so reaching this point after a report still
    // fails the strategy.
    if(tableDefinition == null)
    {
      context.popOnFailure();
      return null;
    }
    // The result pairs const3 as the column part with a one-element list holding the table
    // definition.
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const3, termFactory.makeListCons(tableDefinition, (IStrategoList) editor_2.constNil0)});
    context.popOnSuccess();
    return term;
  }
}
