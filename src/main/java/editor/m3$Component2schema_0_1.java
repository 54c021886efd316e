/*
 * Turns either a whole model or a single type into schema text. For an MM term, each component is
 * mapped through Component2SchemaOrError and the per-component lists are flattened; the header and
 * footer strings are then appended in that order. Any other term, or an MM term whose branch does
 * not finish, is tried as Type(Name(name), attributes). For a type, each attribute is mapped to a
 * pair; the non-empty first parts become the column list, and key definitions are added. The table
 * definition is returned ahead of all second parts. The spec argument reaches both mappers through
 * one shared TermReference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class m3$Component2schema_0_1 extends Strategy 
{ 
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_spec)
  { 
    ITermFactory termFactory = context.getFactory();
    // Wrapping spec in a TermReference lets the closure objects built below read the same spec
    // value.
    TermReference spec = new TermReference(ref_spec);
    context.push("m3Component2schema_0_1");
    IStrategoTerm original = term;
    IStrategoTerm components = null;
    IStrategoTerm componentSchemas = null;
    IStrategoTerm header = null;
    IStrategoTerm footer = null;
    IStrategoTerm model = null;
// Leaving $l1 abandons the MM case; control then reaches the Type case with the original term
// restored.
$l1:{
    // MM(components): translate all components and wrap them in header and footer
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      components = term.getSubterm(0);
      model = term;
      IStrategoTerm whereTerm = term;
      term = components;
      Component2SchemaOrError translateComponent = new Component2SchemaOrError();
      translateComponent.schema = spec;
      // map_1_0 fails as a whole if any one component fails to translate, which sends control into
      // the error-report block below.
      term = map_1_0.instance.invoke(context, term, translateComponent);
$l2:{
      if(term != null)
      {
        // concat_0_0 flattens the list of per-component lists into one list of strings, e.g. [[a,
        // b], [c]] becomes [a, b, c].
        term = concat_0_0.instance.invoke(context, term);
        if(term != null)
        {
          componentSchemas = term;
          term = concat_strings_0_0.instance.invoke(context, editor_2.constCons41);
          if(term != null)
          {
            header = term;
            term = concat_strings_0_0.instance.invoke(context, editor_2.constCons44);
            if(term != null)
            {
              footer = term;
              // break $l2 skips the error-report block, and it is taken only when component
              // schemas, header and footer are all bound.
              break $l2;
            }
          }
        }
      }
      // Error path: the where-clause input, the MM term, is reported together with the current
      // stack frame names.
      term = whereTerm;
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null)
        failedTerm.value = term;
      else if(failedTerm.value != term && !failedTerm.value.match(term))
        break $l1;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
        break $l1;
      LogExitX failureMessage = new LogExitX();
      failureMessage.message = failedTerm;
      // Execution continues past this block only if report_failure_1_0 returns a term; the null
      // checks that follow then decide whether the branch can still finish.
      term = report_failure_1_0.instance.invoke(context, term, failureMessage);
      if(term == null)
        break $l1;
    }
      term = model;
      if(componentSchemas != null && header != null && footer != null)
      {
        // Builds [componentSchemas, [header], [footer]] so the concat below yields the component
        // strings followed by header and then footer, e.g. [s1, s2] gives [s1, s2, header,
        // footer].
        term = termFactory.makeListCons(componentSchemas, termFactory.makeListCons(termFactory.makeListCons(header, (IStrategoList) editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(footer, (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0)));
        term = concat_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    }

    // Type(Name(name), attributes): translate a type into a table definition
    term = original;
    IStrategoTerm name = null;
    IStrategoTerm attributes = null;
    IStrategoTerm columns = null;
    TermReference typeTerm = new TermReference();
    IStrategoTerm keyDefinitions = null;
    IStrategoTerm attributeSchemas = null;
    IStrategoTerm extraDefinitions = null;
    IStrategoTerm type = null;
    IStrategoTerm tableDefinition = null;
    IStrategoTerm typeCopy = null;
    // typeTerm is bound to the Type term here, and the same reference is later handed to the
    // attribute mapper as its key and to get$Key$Definitions_0_1.
    if(typeTerm.value == null)
      typeTerm.value = term;
    else if(typeTerm.value != term && !typeTerm.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // Anything other than a Type whose first child is a Name makes the whole strategy fail,
    // including an MM term that fell through from above.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_2 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    name = nameTerm.getSubterm(0);
    attributes = term.getSubterm(1);
    type = term;
    IStrategoTerm whereTerm = term;
    IStrategoTerm columnDefinitions = null;
    term = attributes;
    Component2SchemaOrErrorWithKey translateAttribute = new Component2SchemaOrErrorWithKey();
    translateAttribute.schema = spec;
    translateAttribute.key = typeTerm;
    // Each attribute must map to a pair, since fst_0_0 and snd_0_0 are applied to the results
    // below.
    term = map_1_0.instance.invoke(context, term, translateAttribute);
$l3:{
    if(term != null)
    {
      attributeSchemas = term;
      // fst_0_0 keeps the column text of each attribute pair, and the NonEmptyString filter then
      // drops attributes that contribute no column text.
      term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
      if(term != null)
      {
        term = filter_1_0.instance.invoke(context, term, NonEmptyString.instance);
        if(term != null)
        {
          columnDefinitions = term;
          // The result of interleave_0_1 with editor_2.const206 is concatenated into the single
          // columns string. const206 is the same string placed between the columns and the key
          // definitions below.
          term = interleave_0_1.instance.invoke(context, columnDefinitions, editor_2.const206);
          if(term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              columns = term;
              if(typeTerm.value != null)
              {
                term = get$Key$Definitions_0_1.instance.invoke(context, typeTerm.value, spec.value);
                if(term != null)
                {
                  keyDefinitions = term;
                  // snd_0_0 takes each attribute's list of extra definitions, and concat_0_0
                  // merges those lists into the one list that follows the table definition in the
                  // result.
                  term = map_1_0.instance.invoke(context, attributeSchemas, snd_0_0.instance);
                  if(term != null)
                  {
                    term = concat_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      extraDefinitions = term;
                      break $l3;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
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
    LogExitY failureMessage = new LogExitY();
    failureMessage.message = failedTerm;
    term = report_failure_1_0.instance.invoke(context, term, failureMessage);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    }
    term = type;
    typeCopy = type;
    // columns and keyDefinitions are bound only on the success path inside $l3, so any earlier
    // failure ends here.
    if(columns == null || keyDefinitions == null)
    {
      context.popOnFailure();
      return null;
    }
    // Table text is const209, name, const208, columns, const206 and keyDefinitions, followed by
    // the strings of constCons45, joined by concat_strings_0_0.
    term = termFactory.makeListCons(editor_2.const209, termFactory.makeListCons(name, termFactory.makeListCons(editor_2.const208, termFactory.makeListCons(columns, termFactory.makeListCons(editor_2.const206, termFactory.makeListCons(keyDefinitions, (IStrategoList) editor_2.constCons45))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    tableDefinition = term;
    term = typeCopy;
    IStrategoList extraList;
    // checkListTail requires extraDefinitions to be a list before it becomes the tail. With two
    // extra definitions E1 and E2, for example, the result is [T, E1, E2].
    if(extraDefinitions == null || (extraList = Term.checkListTail(extraDefinitions)) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(tableDefinition, extraList);
    context.popOnSuccess();
    return term;
  }
}
