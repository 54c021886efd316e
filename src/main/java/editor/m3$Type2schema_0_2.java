/*
 * Maps an attribute type to column type text by trying cases in order on PrimType(Name(s)) terms;
 * each failed case restores the original term before the next. String and Text combine fixed
 * strings with the collation from m3$Collation2schema_0_0, and String also inserts a length from
 * the annotations or editor_2.const240. Email, Secret and URL recurse with
 * editor_2.constPrimType2, and WikiText recurses with editor_2.constPrimType3. Bool, DateTime,
 * Date, Int and Image return fixed constants. A DeclType term yields editor_2.const252, and any
 * other term, including a PrimType with an unlisted name, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm spec, IStrategoTerm annotations)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("m3Type2schema_0_2");
    IStrategoTerm original = term;
    // cons is computed once; each case re-checks it and inspects the Name child on its own.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// Every successful case breaks out of $l1 with its text in term, reaching the one shared success
// exit.
$l1:{
    // String: sized column with collation
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm length = null;
      IStrategoTerm collation = null;
      IStrategoTerm type = null;
      IStrategoTerm lengthString = null;
      IStrategoTerm typeCopy = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
$l2:{
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)name).stringValue()))
        {
          type = term;
          IStrategoTerm whereTerm = term;
          term = annotations;
          IStrategoTerm annotationsTerm = null;
          annotationsTerm = term;
          // The length comes from the annotations under const239 and falls back to
          // editor_2.const240 when that lookup fails, so it is never null at the check below.
          term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsTerm, editor_2.const239);
          if(term == null)
            term = editor_2.const240;
          length = term;
          // The collation is computed from the full annotation list; if neither route inside
          // m3$Collation2schema_0_0 succeeds, the error-report path runs.
          term = m3$Collation2schema_0_0.instance.invoke(context, annotations);
          if(term == null)
          {
            // Error path: the type term is reported with the stack frame names. If the report
            // returns, collation stays null and the case falls through to the next one.
            term = whereTerm;
            TermReference failedTerm = new TermReference();
            if(failedTerm.value == null)
              failedTerm.value = term;
            else if(failedTerm.value != term && !failedTerm.value.match(term))
              break $l2;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
              break $l2;
            lifted1069 failureMessage = new lifted1069();
            failureMessage.x_373 = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, failureMessage);
            if(term == null)
              break $l2;
          }
          else
          {
            collation = term;
          }
          term = type;
          typeCopy = type;
          if(length != null)
          {
            // try_1_0 converts a numeric length to a string and otherwise keeps the term
            // unchanged, e.g. an int 255 becomes the string 255, while a string value passes
            // through as is.
            term = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
            if(term != null)
            {
              lengthString = term;
              term = typeCopy;
              if(collation != null)
              {
                // String text is const244, length, const243, collation and the strings of
                // constCons52, joined into one string.
                term = termFactory.makeListCons(editor_2.const244, termFactory.makeListCons(lengthString, termFactory.makeListCons(editor_2.const243, termFactory.makeListCons(collation, (IStrategoList) editor_2.constCons52))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                  break $l1;
              }
            }
          }
        }
      }
      }
      // Restoring original undoes the changes to term so the next case again sees the PrimType
      // term.
      term = original;
    }
    // Email, Secret and URL are stored like String
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)name).stringValue()))
        {
          // The recursive call re-enters this strategy with the same spec and annotations, so the
          // result is whatever case constPrimType2 matches. A failed recursion moves on to the
          // next case.
          term = invoke(context, editor_2.constPrimType2, spec, annotations);
          if(term != null)
            break $l1;
        }
      }
      term = original;
    }
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)name).stringValue()))
        {
          term = invoke(context, editor_2.constPrimType2, spec, annotations);
          if(term != null)
            break $l1;
        }
      }
      term = original;
    }
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)name).stringValue()))
        {
          term = invoke(context, editor_2.constPrimType2, spec, annotations);
          if(term != null)
            break $l1;
        }
      }
      term = original;
    }
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)name).stringValue()))
        {
          // Bool maps to a fixed constant and does not read the annotations.
          term = editor_2.const245;
          break $l1;
        }
      }
      term = original;
    }
    // Text: unsized column with collation
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm collation = null;
      IStrategoTerm type = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
$l3:{
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)name).stringValue()))
        {
          type = term;
          IStrategoTerm whereTerm = term;
          // Text uses the collation but no length; a failed collation goes to the same kind of
          // report as String.
          term = m3$Collation2schema_0_0.instance.invoke(context, annotations);
          if(term == null)
          {
            term = whereTerm;
            TermReference failedTerm = new TermReference();
            if(failedTerm.value == null)
              failedTerm.value = term;
            else if(failedTerm.value != term && !failedTerm.value.match(term))
              break $l3;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
              break $l3;
            lifted1071 failureMessage = new lifted1071();
            failureMessage.e_373 = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, failureMessage);
            if(term == null)
              break $l3;
          }
          else
          {
            collation = term;
          }
          term = type;
          if(collation != null)
          {
            // Text result is const246 followed by the collation.
            term = termFactory.makeListCons(editor_2.const246, termFactory.makeListCons(collation, (IStrategoList) editor_2.constNil0));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
              break $l1;
          }
        }
      }
      }
      term = original;
    }
    // WikiText is stored like Text
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)name).stringValue()))
        {
          // The recursion with constPrimType3 reuses whichever case that term matches, with the
          // same annotations.
          term = invoke(context, editor_2.constPrimType3, spec, annotations);
          if(term != null)
            break $l1;
        }
      }
      term = original;
    }
    // DateTime, Date, Int and Image map straight to fixed constants and ignore spec and
    // annotations.
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)name).stringValue()))
        {
          term = editor_2.const248;
          break $l1;
        }
      }
      term = original;
    }
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)name).stringValue()))
        {
          term = editor_2.const249;
          break $l1;
        }
      }
      term = original;
    }
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)name).stringValue()))
        {
          term = editor_2.const250;
          break $l1;
        }
      }
      term = original;
    }
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)name).stringValue()))
        {
          term = editor_2.const251;
          break $l1;
        }
      }
      term = original;
    }
    // References to declared types
    if(cons != editor_2._consDeclType_1)
    {
      context.popOnFailure();
      return null;
    }
    // A DeclType is matched by constructor only and its inner name is not inspected, so every
    // declared-type reference gets the same text.
    term = editor_2.const252;
    }
    context.popOnSuccess();
    return term;
  }
}
