/*
 * Turns a (value, type) pair into a string term by trying cases in a fixed order and keeping the
 * first that succeeds. A PrimType(Name("string")) value goes to string$To$S$Q$L$String_0_0, an
 * "int" value goes to make_string_0_0, and a "bool" value becomes one of two editor_2 constants.
 * Date, text, url, wikitext, email, datetime and secret pairs, and pairs whose type name
 * has$Upper_0_0 accepts, are rewritten and converted by a recursive call. A DeclType value is
 * passed to the string conversion last, and the strategy fails when no case yields a result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Strategy over the current term alone, with no strategy or term arguments; callers reach it
 * through the shared instance field.
 */
public class value$To$String_0_0 extends Strategy 
{ 
  /**
   * Single shared instance: value$To$String_0_1 calls the conversion through this field, and the
   * rewriting cases below recurse on the same object through this.invoke.
   */
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  // Converts a (value, type) tuple into its string representation.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    // The factory builds the replacement tuples that the date, text, url, wikitext, email,
    // datetime, secret and upper-case cases hand to the recursive call.
    ITermFactory termFactory = context.getFactory();
    // Pushes a named frame on the context. Each exit below is paired with popOnSuccess or
    // popOnFailure, so the frame stack stays balanced across the recursive calls.
    context.push("valueToString_0_0");
    // Keeps the original input because a failed invoke sets term to null. Every case therefore
    // restores term from the value saved by the case before it, and all of those saved values
    // equal this input.
    IStrategoTerm beforeString = term;
    IStrategoTerm stringValue = null;
    // A case that produces a result leaves the block with break done and reaches the single
    // popOnSuccess at the end; only the final DeclType case returns null directly.
    done:
    {
      // Each case repeats this shape check: a 2-tuple whose second element is PrimType(Name(s)),
      // with s a string term compared against one exact, case-sensitive type name.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        stringValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeName).stringValue()))
            {
              // A failure here does not end the strategy. Control drops through the remaining
              // cases, and for the name "string" only the upper-case and DeclType checks can still
              // apply, because every other case compares a different exact name.
              term = string$To$S$Q$L$String_0_0.instance.invoke(context, stringValue);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      // Restoring the input is required here because term may be null after a failed string
      // conversion.
      term = beforeString;
      IStrategoTerm beforeDate = term;
      IStrategoTerm dateValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        dateValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) typeName).stringValue()))
            {
              // The date value is paired with editor_2.constPrimType0 in place of its type and
              // converted by a recursive call. For (v, PrimType(Name("date"))), the result is
              // whatever the conversion gives for (v, constPrimType0), and a failure there moves
              // on to the next case.
              term = termFactory.makeTuple(dateValue, editor.editor_2.constPrimType0);
              term = this.invoke(context, term);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = beforeDate;
      IStrategoTerm beforeText = term;
      IStrategoTerm textValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        textValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) typeName).stringValue()))
            {
              // The text, url, wikitext, email, datetime and secret cases that follow repeat the
              // date case step for step, differing only in the type name they compare.
              term = termFactory.makeTuple(textValue, editor.editor_2.constPrimType0);
              term = this.invoke(context, term);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = beforeText;
      IStrategoTerm beforeUrl = term;
      IStrategoTerm urlValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        urlValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) typeName).stringValue()))
            {
              term = termFactory.makeTuple(urlValue, editor.editor_2.constPrimType0);
              term = this.invoke(context, term);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = beforeUrl;
      IStrategoTerm beforeWikitext = term;
      IStrategoTerm wikitextValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        wikitextValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) typeName).stringValue()))
            {
              term = termFactory.makeTuple(wikitextValue, editor.editor_2.constPrimType0);
              term = this.invoke(context, term);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = beforeWikitext;
      IStrategoTerm beforeEmail = term;
      IStrategoTerm emailValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        emailValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString) typeName).stringValue()))
            {
              term = termFactory.makeTuple(emailValue, editor.editor_2.constPrimType0);
              term = this.invoke(context, term);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = beforeEmail;
      IStrategoTerm beforeDatetime = term;
      IStrategoTerm datetimeValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        datetimeValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) typeName).stringValue()))
            {
              term = termFactory.makeTuple(datetimeValue, editor.editor_2.constPrimType0);
              term = this.invoke(context, term);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = beforeDatetime;
      IStrategoTerm beforeSecret = term;
      IStrategoTerm secretValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        secretValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) typeName).stringValue()))
            {
              term = termFactory.makeTuple(secretValue, editor.editor_2.constPrimType0);
              term = this.invoke(context, term);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = beforeSecret;
      IStrategoTerm beforeSecondUrl = term;
      IStrategoTerm secondUrlValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        secondUrlValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) typeName).stringValue()))
            {
              term = termFactory.makeTuple(secondUrlValue, editor.editor_2.constPrimType0);
              term = this.invoke(context, term);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = beforeSecondUrl;
      IStrategoTerm beforeInt = term;
      IStrategoTerm intValue = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        intValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) typeName).stringValue()))
            {
              // Integer-typed values go straight to make_string_0_0 with no recursion; if that
              // call fails, the bool, upper-case and DeclType cases are still tried.
              term = make_string_0_0.instance.invoke(context, intValue);
              if (term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = beforeInt;
      IStrategoTerm beforeBool = term;
      IStrategoTerm boolValue = null;
      IStrategoTerm boolResult = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        boolValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) typeName).stringValue()))
            {
              // boolInput keeps the whole tuple while term is switched to the bare value, which is
              // the only thing the test below inspects.
              IStrategoTerm boolInput = null;
              boolInput = term;
              term = boolValue;
              IStrategoTerm boolString = term;
              // "0" and "false" (in any case) give const159, anything else const160
              if (term.getTermType() != IStrategoTerm.STRING || !"0".equals(((IStrategoString) term).stringValue()))
              {
                // Only reached when the value is not exactly the string "0". If lower_case_0_0
                // fails, term is null and the first branch picks const160. For example, "FALSE"
                // lower-cases to "false" and yields const159, while "1" or "yes" yield const160.
                term = lower_case_0_0.instance.invoke(context, boolString);
                if (term == null || term.getTermType() != IStrategoTerm.STRING
                    || !"false".equals(((IStrategoString) term).stringValue()))
                {
                  term = editor.editor_2.const160;
                  boolResult = editor.editor_2.const160;
                }
                else
                {
                  term = boolInput;
                  term = editor.editor_2.const159;
                  boolResult = editor.editor_2.const159;
                }
              }
              else
              {
                // An exact string "0" is decided here without calling lower_case_0_0.
                term = boolInput;
                term = editor.editor_2.const159;
                boolResult = editor.editor_2.const159;
              }
              // Once the type name matches "bool", this case cannot fail: it always exits with
              // break done, so bool-typed pairs never reach the upper-case or DeclType cases.
              term = boolResult;
              break done;
            }
          }
        }
      }

      term = beforeBool;
      IStrategoTerm beforeUpper = term;
      IStrategoTerm upperValue = null;
      // upperTypeName keeps the original name so lower_case_0_0 can work on it, because term is
      // overwritten by the has$Upper_0_0 result.
      IStrategoTerm upperTypeName = null;
      // Type names containing upper case letters are retried in lower case
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        upperValue = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor.editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            upperTypeName = name.getSubterm(0);
            // has$Upper_0_0 serves as a test on the type name; when it returns null, this case is
            // skipped and the DeclType case is tried.
            term = has$Upper_0_0.instance.invoke(context, upperTypeName);
            if (term != null)
            {
              term = lower_case_0_0.instance.invoke(context, upperTypeName);
              if (term != null)
              {
                // Rebuilds the pair as (value, PrimType(Name(lowered))) and recurses. For example,
                // ("5", PrimType(Name("Int"))) is retried as ("5", PrimType(Name("int"))) when
                // has$Upper_0_0 succeeds on "Int", and the retry then reaches make_string_0_0.
                term = termFactory.makeTuple(upperValue, termFactory.makeAppl(editor.editor_2._consPrimType_1, termFactory.makeAppl(editor.editor_2._consName_1, term)));
                term = this.invoke(context, term);
                if (term != null)
                {
                  break done;
                }
              }
            }
          }
        }
      }

      term = beforeUpper;
      IStrategoTerm declValue = null;
      // The DeclType case is the last one tried; an input that is not a 2-tuple fails here without
      // any conversion.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      declValue = term.getSubterm(0);
      IStrategoTerm declType = term.getSubterm(1);
      // Only the type's constructor is checked, and the bare value goes to
      // string$To$S$Q$L$String_0_0 inside the condition, whose failure fails the strategy. An
      // unmatched PrimType name such as "float" also ends here and fails, because its constructor
      // is PrimType, not DeclType.
      if (declType.getTermType() != IStrategoTerm.APPL || editor.editor_2._consDeclType_1 != ((IStrategoAppl) declType).getConstructor()
          || (term = string$To$S$Q$L$String_0_0.instance.invoke(context, declValue)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    // Reached only through break done, with term holding the result of whichever case succeeded.
    context.popOnSuccess();
    return term;
  }
}
