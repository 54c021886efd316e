package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.rmdir_0_0;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Deletes one entry inside the directory bound in directory: the directory and the current term
 * each become strings, are joined with const189 and the path is removed.
 */
final class lifted1011 extends Strategy
{ 
  /**
   * Must be set before invoke; when its value is null the strategy fails without touching the
   * filesystem.
   */
  TermReference directory;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm beforeConcat = null;
    IStrategoTerm beforeIsString = null;
    IStrategoTerm beforeIntToString = null;
    IStrategoTerm beforeRealToString = null;
    IStrategoTerm failing = null;
    IStrategoTerm frames = null;
    IStrategoTerm directoryString = null;
    IStrategoTerm directoryPart = null;
    IStrategoTerm entryString = null;
    IStrategoTerm entryPart = null;
    IStrategoTerm path = null;
    input = term;
    if(directory.value!=null)
    {
    term = directory.value;
    // convert to a string, reporting a failure when no conversion applies
    beforeConcat = term;
    // Conversions are tried in order (concatenation, string check, int, real), each on the term
    // restored from its saved copy; the first success wins.
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
    term = beforeConcat;
    beforeIsString = term;
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
    term = beforeIsString;
    beforeIntToString = term;
    term = int_to_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
    term = beforeIntToString;
    beforeRealToString = term;
    term = real_to_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
    term = beforeRealToString;
    failing = term;
    // Reached only when all four conversions fail: the frame names minus the first go to
    // report_failure_0_2 with the unconverted term.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, 
    Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
    // A missing, non-list or empty frame list fails the strategy here.
    return null;
    }
    if(term.getTermType()!=IStrategoTerm.LIST)
    {
    return null;
    }
    if(((IStrategoList) term).isEmpty())
    {
    return null;
    }
    term = ((IStrategoList) term).tail();
    frames = term;
    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const186, failing);
    if(term == null)
    {
    return null;
    }
    }
    }
    }
    }
    directoryString = term;
    // If string_replace_0_2 fails, the whole strategy fails before the entry is looked at.
    term = string_replace_0_2.instance.invoke(context, directoryString, editor_2.const187, editor_2.const187);
    if(term != null)
    {
    directoryPart = term;
    // The original input is the entry name, converted by the same chain as the directory.
    term = input;
    beforeConcat = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
    term = beforeConcat;
    beforeIsString = term;
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
    term = beforeIsString;
    beforeIntToString = term;
    term = int_to_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
    term = beforeIntToString;
    beforeRealToString = term;
    term = real_to_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
    term = beforeRealToString;
    failing = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, 
    Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
    return null;
    }
    if(term.getTermType()!=IStrategoTerm.LIST)
    {
    return null;
    }
    if(((IStrategoList) term).isEmpty())
    {
    return null;
    }
    term = ((IStrategoList) term).tail();
    frames = term;
    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const186, failing);
    if(term == null)
    {
    return null;
    }
    }
    }
    }
    }
    entryString = term;
    // Unlike the directory, the entry gets const188 in place of const187.
    term = string_replace_0_2.instance.invoke(context, entryString, editor_2.const187, editor_2.const188);
    if(term != null)
    {
    entryPart = term;
    // Builds [directoryPart, const189, entryPart] and concatenates it into one path string.
    term = termFactory.makeListCons(directoryPart,termFactory.makeListCons(editor_2.const189,termFactory.makeListCons(entryPart,(IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term != null)
    {
    // The annotations are replaced with those checked from the empty list constant.
    term = path = termFactory.annotateTerm(term,Term.checkListAnnos(termFactory,editor_2.constNil0));
    // try removing the path as a directory first, otherwise as a file
    term = empty_dir_0_0.instance.invoke(context, path);
    if(term != null)
    {
    // If empty_dir_0_0 or rmdir_0_0 fails, control falls through to remove_file_0_0 on the same
    // path.
    term = rmdir_0_0.instance.invoke(context, term);
    if(term != null)
    {
    return term;
    }
    }
    // The strategy's result is remove_file_0_0's result, and its failure fails the strategy.
    term = remove_file_0_0.instance.invoke(context, path);
    if(term == null)
    {
    return null;
    }
    else
    {
    return term;
    }
    }
    }
    }
    }
    // Reached when directory is unbound or a replace or concatenation fails.
    return null;
  }
}
