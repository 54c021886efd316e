/*
 * Builds one string from an input term that has exactly two arguments. The first argument and the
 * constructor are rendered as a value, the constructor also becomes a type text, and each
 * attribute is mapped through lifted947; these pieces are joined into a comma-separated tuple. The
 * tuple is combined with a name built from nameArg, with middleArg and with several fixed
 * constants, and the concatenation is passed to resultStrategy, whose result is returned. Any null
 * along the way pops the frame as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm _input, Strategy resultStrategy, IStrategoTerm arg1, IStrategoTerm attributes, IStrategoTerm middleArg, IStrategoTerm nameArg)
  {
    ITermFactory factory = context.getFactory();
      context.push("generateSingularSql_1_4");
    final TermReference subject = new TermReference();
    IStrategoTerm firstArg = null;
    IStrategoTerm constructor = null;
    IStrategoTerm mapped = null;
    IStrategoTerm valuesTuple = null;
    IStrategoTerm firstValue = null;
    IStrategoTerm mappedCopy = null;
    IStrategoTerm typeText = null;
    IStrategoTerm mappedCopy2 = null;
        if(subject.value == null)
        {
          // Binds the input as the subject; lifted947 reads it through this reference while
          // mapping the attributes.
          subject.value = _input;
        }
        else if(subject.value != _input && !subject.value.match(_input))
        {
          context.popOnFailure();
          return null;
        }
    
        // The constructor name is used twice: wrapped in DeclType for the value rendering, and
        // concatenated into the type text.
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", _input, Term.NO_STRATEGIES, new IStrategoTerm[]{_input});
    
        constructor = cons;
        IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", _input, Term.NO_STRATEGIES, new IStrategoTerm[]{_input});
    
        // The term must have exactly two arguments
        if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
        {
          // Only the first argument is kept; the second only has to exist.
          firstArg = ((IStrategoList)args).head();
          IStrategoTerm argsTail = ((IStrategoList)args).tail();
    
          if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
          {
            IStrategoTerm argsTail2 = ((IStrategoList)argsTail).tail();
    
            if(argsTail2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsTail2).isEmpty())
            {
              _input = attributes;
              lifted947 perAtt = new lifted947();
              perAtt.j_319 = subject;
    
              // map_1_0 fails if lifted947 fails on any attribute, and nothing else is built
              // before that point.
              _input = map_1_0.instance.invoke(context, _input, perAtt);
    
              if(_input != null)
              {
                mapped = _input;
                mappedCopy = _input;
                // value$To$String_0_0 receives the pair (first argument, DeclType(constructor));
                // for a first argument 3 and a constructor named "Price", the pair is (3,
                // DeclType("Price")).
                _input = factory.makeTuple(new IStrategoTerm[]{firstArg, factory.makeAppl(editor.editor_2._consDeclType_1, new IStrategoTerm[]{constructor})});
                _input = value$To$String_0_0.instance.invoke(context, _input);
    
                if(_input != null)
                {
                  firstValue = _input;
                  mappedCopy2 = mappedCopy;
                  // The type text is const26, then the constructor name, then the elements of
                  // constCons9, all joined.
                  _input = factory.makeListCons(editor.editor_2.const26, factory.makeListCons(constructor, ((IStrategoList)editor.editor_2.constCons9)));
                  _input = concat_strings_0_0.instance.invoke(context, _input);
    
                  if(_input != null)
                  {
                    typeText = _input;
                    _input = mappedCopy2;
                    // checkListTail yields the mapped results as a list that can serve as the tail
                    // below, or null, which fails the strategy.
                    IStrategoList mappedList = Term.checkListTail(mapped);
                    if(mappedList != null)
                    {
                      // The tuple entries, in order, are the rendered value, the type text, const0
                      // and then one entry per mapped attribute, so two attributes give five
                      // entries.
                      _input = factory.makeListCons(firstValue, factory.makeListCons(typeText, factory.makeListCons(editor.editor_2.const0, mappedList)));
                      _input = make$Comma$Separated$Tuple_0_0.instance.invoke(context, _input);
    
                      if(_input != null)
                      {
                        valuesTuple = _input;
                        // const148 is put in front of nameArg, the same prefix the per-type
                        // generator puts in front of a storage name.
                        _input = factory.makeListCons(editor.editor_2.const148, factory.makeListCons(nameArg, ((IStrategoList)editor.editor_2.constNil0)));
                        _input = concat_strings_0_0.instance.invoke(context, _input);
    
                        if(_input != null)
                        {
                          // The final order is const153, the prefixed name, const53, middleArg,
                          // const152, the tuple and then the elements of constCons13.
                          _input = factory.makeListCons(editor.editor_2.const153, factory.makeListCons(_input, factory.makeListCons(editor.editor_2.const53, factory.makeListCons(middleArg, factory.makeListCons(editor.editor_2.const152, factory.makeListCons(valuesTuple, ((IStrategoList)editor.editor_2.constCons13)))))));
                          _input = concat_strings_0_0.instance.invoke(context, _input);
    
                          if(_input != null)
                          {
                            _input = resultStrategy.invoke(context, _input);
    
                            if(_input != null)
                            {
                              context.popOnSuccess();
                              return _input;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

      // Every failed shape check and every null result above falls through to here.
      context.popOnFailure();
      return null;
  }
}
