/*
 * Supplies the app's labels, prompts and messages as static String subs that each take a BA and an
 * int language code and return one piece of text. Each text sub follows the same steps: it sets a
 * local to the English text, lets a switch replace it for codes 2 to 6, and returns it, so any
 * other code yields English. No sub reads the BA argument or any field, so the result depends only
 * on the code and no call order or setup is needed. The module fields start as null and none of
 * these subs dereferences them.
 */
package com.solmevio.smartcashier;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

// Each sub returns its text in the language given by lan:
// 2 Spanish, 3 Portuguese, 4 Arabic, 5 Dutch, 6 Russian, anything else English.
public class lang {
/**
 * Single instance of this module, created when the class loads; the text subs are static and never
 * touch it.
 */
private static lang mostCurrent = new lang();
/**
 * Like every module reference below, it starts as null; the text subs never dereference these
 * fields, so lookups work even if they are never assigned.
 */
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public dash _dash = null;
public sell _sell = null;
public collectpoints _collectpoints = null;
public reports _reportsmodule = null;
public clientsadd _clientsadd = null;
public welcome _welcome = null;
public setting _setting = null;
public starter _starter = null;
public networkprintesetting _networkprintesetting = null;
public buypoints _buypoints = null;
public chartreports _chartreports = null;
public clients _clientsmodule = null;
public clientsbalance _clientsbalance = null;
public clientsedit _clientsedit = null;
public contactus _contactus = null;
public database _database = null;
public dbutils _dbutils = null;
public invoicetitle _invoicetitle = null;
public itemsadd _itemsadd = null;
public itemsedit _itemsedit = null;
public itemz _itemz = null;
public langop _langop = null;
public login _loginmodule = null;
public numbering _numbering = null;
public order _order = null;
public setupusers _setupusers = null;
public sizesize _sizesize = null;
public statics _statics = null;
public suppliers _suppliers = null;
public printmethod _printmethod = null;
/**
 * Throws for every call, so callers must use the static subs directly rather than fetch an object
 * for this module.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
/**
 * Sets no state and returns an empty string, so the text lookups do not depend on it having run
 * first.
 */
public static String _process_globals() throws Exception{
return "";
}
/**
 * Worked example: _action(ba, 2) returns the Spanish text, _action(ba, 6) the Russian one, and
 * _action(ba, 0) or _action(ba, 9) the English default, because no case matches.
 */
public static String  _action(final BA ba,int _lan) throws Exception{
// The empty start value is overwritten on the next line, so no path through this sub returns an
// empty string.
String _str = "";
// English is assigned before the switch so that it stays the answer for every code the switch does
// not list, including 1, 0 and negative values.
_str = "Action";
// The switch has no default branch; only codes 2 to 6 replace the English text, and each case ends
// with break, so exactly one replacement happens at most.
switch (_lan) {
case 2: {
_str = "Acción";
 break; }
case 3: {
_str = "Açao";
 break; }
case 4: {
_str = "الاجراء";
 break; }
case 5: {
_str = "Actie";
 break; }
case 6: {
_str = "действие";
 break; }
}
// Empty statement after the switch; it has no effect on the result.
;
return _str;
}
/**
 * Heading or button text for creating a client record; the same six-way lookup as every sub here,
 * with English for unlisted codes.
 */
public static String  _add_new_client(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Add New Client";
switch (_lan) {
case 2: {
_str = "Agregar nuevo cliente";
 break; }
case 3: {
_str = "Adicionar novo cliente";
 break; }
case 4: {
_str = "اضافة عميل جديد";
 break; }
case 5: {
_str = "Nieuwe klant toevoegen";
 break; }
case 6: {
_str = "Добавить нового клиента";
 break; }
}
;
return _str;
}
/**
 * Text for creating a product entry; code 4 gives the Arabic form and any code outside 2 to 6
 * gives the English default.
 */
public static String  _add_new_item(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Add New Product";
switch (_lan) {
case 2: {
_str = "Agregar nuevo producto";
 break; }
case 3: {
_str = "Adicionar novo produto";
 break; }
case 4: {
_str = "اضافة منتج جديد";
 break; }
case 5: {
_str = "Nieuw product toevoegen";
 break; }
case 6: {
_str = "Добавить новый продукт";
 break; }
}
;
return _str;
}
/**
 * Label for extra sales; the Spanish, Portuguese and Dutch variants start in lower case while the
 * English one is capitalised, so callers that need a capital must adjust the text themselves.
 */
public static String  _additional_sales(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Additional Sales";
switch (_lan) {
case 2: {
_str = "ventas adicionales";
 break; }
case 3: {
_str = "vendas adicionais";
 break; }
case 4: {
_str = "عملية بيع إضافية";
 break; }
case 5: {
_str = "extra verkopen";
 break; }
case 6: {
_str = "дополнительных продаж";
 break; }
}
;
return _str;
}
/**
 * Role label; code 3 returns the same text as the English default, so only codes 2, 4, 5 and 6
 * change what the caller gets.
 */
public static String  _admin(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Admin";
switch (_lan) {
case 2: {
_str = "Administrador";
 break; }
case 3: {
_str = "Admin";
 break; }
case 4: {
_str = "مدير";
 break; }
case 5: {
_str = "beheerder";
 break; }
case 6: {
_str = "Админ";
 break; }
}
;
return _str;
}
/**
 * Field label for the administrator password; the lookup returns text only and holds or checks no
 * password value itself.
 */
public static String  _admin_password(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Admin Password";
switch (_lan) {
case 2: {
_str = "Clave de administrador";
 break; }
case 3: {
_str = "Senha do administrador";
 break; }
case 4: {
_str = "كلمة مرور المدير";
 break; }
case 5: {
_str = "Administrator wachtwoord";
 break; }
case 6: {
_str = "Пароль администратора";
 break; }
}
;
return _str;
}
/**
 * Dialog title word; codes 2 and 3 return the identical string, so a caller cannot tell those two
 * languages apart from this result.
 */
public static String  _alert(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Alert";
switch (_lan) {
case 2: {
_str = "Alerta";
 break; }
case 3: {
_str = "Alerta";
 break; }
case 4: {
_str = "تنبيه";
 break; }
case 5: {
_str = "alarm";
 break; }
case 6: {
_str = "бдительный";
 break; }
}
;
return _str;
}
/**
 * Selection word for "everything"; codes 2 and 3 map to the same text, and an unknown code such as
 * 7 falls back to the English word.
 */
public static String  _all(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "All";
switch (_lan) {
case 2: {
_str = "Todos";
 break; }
case 3: {
_str = "Todos";
 break; }
case 4: {
_str = "الكل";
 break; }
case 5: {
_str = "Allemaal";
 break; }
case 6: {
_str = "Все";
 break; }
}
;
return _str;
}
/**
 * Column or field label for an amount; the Arabic variant at code 4 is the one returned for
 * right-to-left layouts.
 */
public static String  _amount(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Amount";
switch (_lan) {
case 2: {
_str = "Cantidad";
 break; }
case 3: {
_str = "Montante";
 break; }
case 4: {
_str = "الكمية";
 break; }
case 5: {
_str = "Bedrag";
 break; }
case 6: {
_str = "Количество";
 break; }
}
;
return _str;
}
/**
 * Builds a three-line confirmation text: each SmartStringFormatter call with an empty format turns
 * the newline into text placed between the sentences.
 */
public static String  _any_orders_to(final BA ba,int _lan) throws Exception{
String _str = "";
// English default built before the switch; the two SmartStringFormatter pieces sit after the first
// and second sentences, giving line one, line two and the yes/no prompt on line three.
_str = "Any orders to this client willl return back to cash. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" This will also revert client balance to 0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Click (YES) to confirm or (NO) to cancel";
switch (_lan) {
case 2: {
_str = "Cualquier pedido a este cliente volverá a ser efectivo. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Esto también revertirá el saldo del cliente a 0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Haga clic en (SÍ) para confirmar o en (NO) para cancelar";
 break; }
case 3: {
_str = "Todos os pedidos para este cliente retornarão ao dinheiro. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Isso também reverterá o saldo do cliente para 0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Clique em (SIM) para confirmar ou (NÃO) para cancelar";
 break; }
case 4: {
_str = "ستعود أي طلبات إلى هذا العميل إلى مدفوعات. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" سيعيد هذا أيضا رصيد العميل إلى 0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" انقر فوق (نعم) للتأكيد أو (لا) للإلغاء";
 break; }
case 5: {
// The extra concatenation of a space and the final sentence yields the same text as one longer
// literal would; the line structure matches the other languages.
_str = "Alle bestellingen aan deze klant keren terug in contanten. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Hierdoor wordt ook het klantensaldo teruggezet naar 0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" "+"Klik op (JA) om te bevestigen of (NEE) om te annuleren";
 break; }
case 6: {
_str = "Любые заказы этому клиенту вернутся обратно на деньги. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Это также вернет баланс клиента в 0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Нажмите (YES) для подтверждения или (NO) для отмены.";
 break; }
}
;
return _str;
}
/**
 * Message shown when an order edit would leave no items; the number 1 is part of each literal, so
 * changing the minimum means editing all six strings.
 */
public static String  _at_least_1(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "At least 1 item required to modify order";
switch (_lan) {
case 2: {
_str = "Se requiere al menos 1 artículo para modificar el pedido";
 break; }
case 3: {
_str = "É necessário pelo menos 1 item para modificar o pedido";
 break; }
case 4: {
_str = "مطلوب عنصر واحد على الأقل لتعديل الطلب";
 break; }
case 5: {
_str = "Minimaal 1 item vereist om bestelling te wijzigen";
 break; }
case 6: {
_str = "Для изменения заказа требуется как минимум 1 предмет";
 break; }
}
;
return _str;
}
/**
 * Navigation label; several variants are lower case, so the result is not uniform in
 * capitalisation across codes.
 */
public static String  _back(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Back";
switch (_lan) {
case 2: {
_str = "de vuelta";
 break; }
case 3: {
_str = "de volta";
 break; }
case 4: {
_str = "عودة";
 break; }
case 5: {
_str = "terug";
 break; }
case 6: {
_str = "назад";
 break; }
}
;
return _str;
}
/**
 * Label for an account balance; code 3 and code 5 each have their own wording, and unlisted codes
 * return the English word.
 */
public static String  _balance(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Balance";
switch (_lan) {
case 2: {
_str = "Equilibrar";
 break; }
case 3: {
_str = "Saldo";
 break; }
case 4: {
_str = "الرصيد";
 break; }
case 5: {
_str = "Balans";
 break; }
case 6: {
_str = "Баланс";
 break; }
}
;
return _str;
}
/**
 * Report heading for the product with the highest revenue; the English default is abbreviated
 * while the other five languages spell the phrase out.
 */
public static String  _best_rev_product(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Best Rev Product";
switch (_lan) {
case 2: {
_str = "Producto con mayores ingresos";
 break; }
case 3: {
_str = "Produto com maior receita";
 break; }
case 4: {
_str = "افضل المنتجات ربحاً";
 break; }
case 5: {
_str = "Product met de hoogste omzet";
 break; }
case 6: {
_str = "Товар с наибольшей выручкой";
 break; }
}
;
return _str;
}
/**
 * Report heading for the product sold most often; same lookup pattern, English for any code
 * outside 2 to 6.
 */
public static String  _best_selling_product(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Best Selling Product";
switch (_lan) {
case 2: {
_str = "Producto más vendido";
 break; }
case 3: {
_str = "Produto mais vendido";
 break; }
case 4: {
_str = "افضل المنتجات مبيعاً";
 break; }
case 5: {
_str = "Best verkochte product";
 break; }
case 6: {
_str = "Самый продаваемый товар";
 break; }
}
;
return _str;
}
/**
 * Button or heading text for purchasing points; it returns text only and starts no purchase.
 */
public static String  _buy_points(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Buy Points";
switch (_lan) {
case 2: {
_str = "Comprar puntos";
 break; }
case 3: {
_str = "Compre pontos";
 break; }
case 4: {
_str = "شراء نقاط";
 break; }
case 5: {
_str = "Koop punten";
 break; }
case 6: {
_str = "Купить баллы";
 break; }
}
;
return _str;
}
/**
 * Dismiss label; codes 2 and 3 return the same word, so both languages share one result.
 */
public static String  _cancel(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Cancel";
switch (_lan) {
case 2: {
_str = "Cancelar";
 break; }
case 3: {
_str = "Cancelar";
 break; }
case 4: {
_str = "الغاء";
 break; }
case 5: {
_str = "annuleren";
 break; }
case 6: {
_str = "Отмена";
 break; }
}
;
return _str;
}
/**
 * Report title for cancelled orders; the English default reads as a past-tense heading even though
 * the sub name is shorter.
 */
public static String  _cancel_orders(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Canceled Orders";
switch (_lan) {
case 2: {
_str = "Órdenes canceladas";
 break; }
case 3: {
_str = "Pedidos cancelados";
 break; }
case 4: {
_str = "طلبات ملغاه";
 break; }
case 5: {
_str = "Geannuleerde bestellingen";
 break; }
case 6: {
_str = "Отмененные заказы";
 break; }
}
;
return _str;
}
/**
 * Confirmation question ending in a question mark; codes 2 and 3 return identical text, and the
 * Spanish form has only the closing mark.
 */
public static String  _cancel_this_order(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Cancel this order?";
switch (_lan) {
case 2: {
_str = "Cancelar este pedido?";
 break; }
case 3: {
_str = "Cancelar este pedido?";
 break; }
case 4: {
_str = "الغاء هذا الطلب؟";
 break; }
case 5: {
_str = "Annuleer deze bestelling?";
 break; }
case 6: {
_str = "Отменить этот заказ?";
 break; }
}
;
return _str;
}
/**
 * Payment-type label; the Dutch and Russian variants are lower case while the English default is
 * capitalised.
 */
public static String  _cash(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Cash";
switch (_lan) {
case 2: {
_str = "Efectivo";
 break; }
case 3: {
_str = "Dinheiro";
 break; }
case 4: {
_str = "مدفوع";
 break; }
case 5: {
_str = "contant";
 break; }
case 6: {
_str = "деньги";
 break; }
}
;
return _str;
}
/**
 * Report title for cancelled payments; same six-way lookup with English as the fallback.
 */
public static String  _cash_cancel(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Canceled Payments";
switch (_lan) {
case 2: {
_str = "Pagos cancelados";
 break; }
case 3: {
_str = "Pagamentos cancelados";
 break; }
case 4: {
_str = "مدفوعات ملغاه";
 break; }
case 5: {
_str = "Geannuleerde betalingen";
 break; }
case 6: {
_str = "Отмененные платежи";
 break; }
}
;
return _str;
}
/**
 * Report title for sales paid in cash; for example code 5 returns the Dutch phrase and code 1
 * returns the English one.
 */
public static String  _cash_sales(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Cash Sales";
switch (_lan) {
case 2: {
_str = "Ventas en efectivo";
 break; }
case 3: {
_str = "Vendas em dinheiro";
 break; }
case 4: {
_str = "مبيعات نقدية";
 break; }
case 5: {
_str = "Contante verkoop";
 break; }
case 6: {
_str = "Продажа за наличные";
 break; }
}
;
return _str;
}
/**
 * Role label for the till user; the Portuguese variant at code 3 is lower case.
 */
public static String  _cashier(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Cashier";
switch (_lan) {
case 2: {
_str = "Cajera";
 break; }
case 3: {
_str = "caixa";
 break; }
case 4: {
_str = "كاشير";
 break; }
case 5: {
_str = "Kassier";
 break; }
case 6: {
_str = "Кассир";
 break; }
}
;
return _str;
}
/**
 * Invoice heading for a cashier sale; several variants start in lower case, so callers that print
 * it get the case as written.
 */
public static String  _cashier_invoice(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Cashier Invoice";
switch (_lan) {
case 2: {
_str = "factura cajero";
 break; }
case 3: {
_str = "Fatura do caixa";
 break; }
case 4: {
_str = "فاتورة كاشير";
 break; }
case 5: {
_str = "kassier factuur";
 break; }
case 6: {
_str = "счет-фактура кассира";
 break; }
}
;
return _str;
}
/**
 * Field label for the cashier password; the sub returns text only and stores or compares nothing.
 */
public static String  _cashier_password(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Cashier Password";
switch (_lan) {
case 2: {
_str = "Contraseña de cajero";
 break; }
case 3: {
_str = "Senha do caixa";
 break; }
case 4: {
_str = "كلمة مرور الكاشير";
 break; }
case 5: {
_str = "Kassier wachtwoord";
 break; }
case 6: {
_str = "Пароль кассира";
 break; }
}
;
return _str;
}
/**
 * Menu or heading text for changing passwords; same lookup pattern with an English fallback.
 */
public static String  _change_passwords(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Change Passwords";
switch (_lan) {
case 2: {
_str = "Cambiar contraseñas";
 break; }
case 3: {
_str = "Alterar senhas";
 break; }
case 4: {
_str = "تغير كلمات المرور";
 break; }
case 5: {
_str = "Wachtwoorden wijzigen";
 break; }
case 6: {
_str = "Изменить пароли";
 break; }
}
;
return _str;
}
/**
 * Connection-problem message; code 6 returns the same English text as the default rather than a
 * separate translation.
 */
public static String  _check_your_internet_connection(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Check your internet connection";
switch (_lan) {
case 2: {
_str = "Comprueba tu conexión a Internet";
 break; }
case 3: {
_str = "Verifique a sua conexão com a internet";
 break; }
case 4: {
_str = "تأكد من اتصالك بالانترنت";
 break; }
case 5: {
_str = "Controleer je internetverbinding";
 break; }
case 6: {
_str = "Check your internet connection";
 break; }
}
;
return _str;
}
/**
 * Link text for email contact; the Russian variant contains two spaces before its last words,
 * which the caller receives unchanged.
 */
public static String  _click_here_to_contact_us_via_email(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Click here to contact us via Email";
switch (_lan) {
case 2: {
_str = "Haga clic aquí para contactarnos a través de Correo electrónico";
 break; }
case 3: {
_str = "Clique aqui para nos contactar por Email";
 break; }
case 4: {
_str = "اضغط هنا للتواصل بنا عبر الايميل";
 break; }
case 5: {
_str = "Klik hier om contact met ons op te nemen via E-mail";
 break; }
case 6: {
_str = "Нажмите здесь, чтобы связаться с нами через  электронной почте";
 break; }
}
;
return _str;
}
/**
 * Link text for contacting through Telegram; the service name stays in Latin letters in all six
 * variants.
 */
public static String  _click_here_to_contact_us_via_telegram(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Click here to contact us via Telegram";
switch (_lan) {
case 2: {
_str = "Haga clic aquí para contactarnos a través de Telegram";
 break; }
case 3: {
_str = "Clique aqui para nos contatar via Telegram";
 break; }
case 4: {
_str = "اضغط هنا للتواصل بنا عبر تليجرام";
 break; }
case 5: {
_str = "Klik hier om contact met ons op te nemen via Telegram";
 break; }
case 6: {
_str = "Нажмите здесь, чтобы связаться с нами через Telegram";
 break; }
}
;
return _str;
}
/**
 * Link text for getting the desktop client program; the program name appears unchanged in every
 * language.
 */
public static String  _click_here_to_download_smart_client(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Click here to download SmartClient";
switch (_lan) {
case 2: {
_str = "Haga clic aquí para descargar SmartClient";
 break; }
case 3: {
_str = "Clique aqui para baixar o SmartClient";
 break; }
case 4: {
_str = "إضغط هنا لتحميل SmartClient";
 break; }
case 5: {
_str = "Klik hier om SmartClient te downloaden";
 break; }
case 6: {
_str = "Нажмите здесь, чтобы скачать SmartClient";
 break; }
}
;
return _str;
}
/**
 * Hint for the product grid; the Dutch text at code 5 contains invisible characters between two
 * words, which are part of the returned string.
 */
public static String  _click_on_any_empty_cell_to_add_a_new_product(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Click on any empty cell to add a new product";
switch (_lan) {
case 2: {
_str = "Haga clic en cualquier celda vacía para agregar un nuevo producto";
 break; }
case 3: {
_str = "Clique em qualquer célula vazia para adicionar um novo produto";
 break; }
case 4: {
_str = "اضغط على أي خلية فارغة لإضافة منتج جديد";
 break; }
case 5: {
_str = "Klik op een lege cel om een \u200b\u200bnieuw product toe te voegen";
 break; }
case 6: {
_str = "Щелкните любую пустую ячейку, чтобы добавить новый товар";
 break; }
}
;
return _str;
}
/**
 * Prompt that pairs with a yes/no choice for earning points; the word for yes inside each literal
 * is not taken from _yes, so the two can drift apart if only one is edited.
 */
public static String  _click_yes_to_get_points(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Click Yes To Get Points";
switch (_lan) {
case 2: {
_str = "Haga clic en Sí para obtener puntos";
 break; }
case 3: {
_str = "Clique em Sim para obter pontos";
 break; }
case 4: {
_str = "اضغط نعم للحصول على نقاط";
 break; }
case 5: {
_str = "Klik op Ja om punten te krijgen";
 break; }
case 6: {
_str = "Нажмите Да, чтобы получить баллы";
 break; }
}
;
return _str;
}
/**
 * Singular client label; codes 2 and 3 return the same word.
 */
public static String  _client(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Client";
switch (_lan) {
case 2: {
_str = "Cliente";
 break; }
case 3: {
_str = "Cliente";
 break; }
case 4: {
_str = "عميل";
 break; }
case 5: {
_str = "Cliënt";
 break; }
case 6: {
_str = "Клиент";
 break; }
}
;
return _str;
}
/**
 * Heading for client balances; the Arabic variant is plural while the English default is singular,
 * so the wording differs by code.
 */
public static String  _client_balance(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Client Balance";
switch (_lan) {
case 2: {
_str = "Balance del cliente";
 break; }
case 3: {
_str = "Saldo do cliente";
 break; }
case 4: {
_str = "ارصدة العملاء";
 break; }
case 5: {
_str = "Cliëntensaldo";
 break; }
case 6: {
_str = "Баланс клиента";
 break; }
}
;
return _str;
}
/**
 * Report title for cancelled client payments; same lookup with English for unlisted codes.
 */
public static String  _client_cancel(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Canceled Clients Payment";
switch (_lan) {
case 2: {
_str = "Pago de clientes cancelados";
 break; }
case 3: {
_str = "Pagamento de clientes cancelados";
 break; }
case 4: {
_str = "مدفوعات العملاء الملغاة";
 break; }
case 5: {
_str = "Geannuleerde klantenbetaling";
 break; }
case 6: {
_str = "Оплата отмененных клиентов";
 break; }
}
;
return _str;
}
/**
 * Invoice heading for a client sale; the Dutch and Russian variants start in lower case.
 */
public static String  _client_invoice(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Client Invoice";
switch (_lan) {
case 2: {
_str = "Factura del cliente";
 break; }
case 3: {
_str = "Fatura do cliente";
 break; }
case 4: {
_str = "فاتورة عميل";
 break; }
case 5: {
_str = "klant factuur";
 break; }
case 6: {
_str = "счет-фактура клиента";
 break; }
}
;
return _str;
}
/**
 * Report title for sales made to clients; code 4 returns the Arabic text, anything outside 2 to 6
 * the English one.
 */
public static String  _client_sales(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Client Sales";
switch (_lan) {
case 2: {
_str = "Ventas de clientes";
 break; }
case 3: {
_str = "Vendas de Clientes";
 break; }
case 4: {
_str = "مبيعات عملاء";
 break; }
case 5: {
_str = "Verkoop van klanten";
 break; }
case 6: {
_str = "Продажи клиентов";
 break; }
}
;
return _str;
}
/**
 * Plural client label; the Dutch and Russian variants are lower case.
 */
public static String  _clients(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Clients";
switch (_lan) {
case 2: {
_str = "Clientela";
 break; }
case 3: {
_str = "Clientes";
 break; }
case 4: {
_str = "عملاء";
 break; }
case 5: {
_str = "cliënten";
 break; }
case 6: {
_str = "клиенты";
 break; }
}
;
return _str;
}
/**
 * Field label for a colour; code 2 returns the same spelling as the English default.
 */
public static String  _color(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Color";
switch (_lan) {
case 2: {
_str = "Color";
 break; }
case 3: {
_str = "Cor";
 break; }
case 4: {
_str = "اللون";
 break; }
case 5: {
_str = "Kleur";
 break; }
case 6: {
_str = "цвет";
 break; }
}
;
return _str;
}
/**
 * Action label for confirming; codes 2 and 3 return the same word.
 */
public static String  _confirm(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Confirm";
switch (_lan) {
case 2: {
_str = "Confirmar";
 break; }
case 3: {
_str = "Confirmar";
 break; }
case 4: {
_str = "تأكيد";
 break; }
case 5: {
_str = "Bevestigen";
 break; }
case 6: {
_str = "Подтвердить";
 break; }
}
;
return _str;
}
/**
 * Three-line message built the same way as _any_orders_to, with the grant amount of 1000 written
 * into each literal; a different amount requires editing all six texts, since no number is passed
 * in.
 */
public static String  _congratulations_you_get_1000_points(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Congratulations. You got 1000 free points "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". You can collect more points for free by watching ads later through the app "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Each point allows you to make one sale.";
switch (_lan) {
case 2: {
_str = "Felicidades. Obtuvo 1000 puntos gratis "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Puede acumular más puntos gratis viendo anuncios más tarde a través de la aplicación "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Cada punto le permite hacer una venta.";
 break; }
case 3: {
_str = "Parabéns. Você ganhou 1000 pontos grátis "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Você pode acumular mais pontos gratuitamente assistindo a anúncios posteriormente por meio do aplicativo "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Cada ponto permite que você faça uma venda.";
 break; }
case 4: {
// Arabic variant has no leading dot after the first line break, unlike the English default, so the
// second line starts directly with text.
_str = "تهانينا. لقد حصلت على 1000 نقطة مجانية"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"بامكانك جمع المزيد من النقاط مجاناً من خلال مشاهدة الاعلانات لاحقاً من خلال التطبيق."+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"كل نقطة تتيح لك اجراء عملية بيع واحدة.";
 break; }
case 5: {
_str = "Gefeliciteerd. Je hebt 1000 gratis punten "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Je kunt gratis meer punten verzamelen door later naar advertenties te kijken via de applicatie "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" "+"Met elk punt kun je één verkoop doen.";
 break; }
case 6: {
_str = "Поздравляю. Вы получили 1000 бесплатных баллов "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Вы можете бесплатно набрать больше баллов, просмотрев рекламу позже через приложение "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Каждый балл позволяет вам совершить одну продажу.";
 break; }
}
;
return _str;
}
/**
 * Same three-line structure as _congratulations_you_get_1000_points with 20 written into each
 * literal; both subs must be kept in step if the surrounding wording changes.
 */
public static String  _congratulations_you_get_20_point(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Congratulations. You got 20 free points "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". You can collect more points for free by watching ads later through the app "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Each point allows you to make one sale.";
switch (_lan) {
case 2: {
_str = "Felicidades. Obtuvo 20 puntos gratis "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Puede acumular más puntos gratis viendo anuncios más tarde a través de la aplicación "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Cada punto le permite hacer una venta.";
 break; }
case 3: {
_str = "Parabéns. Você ganhou 20 pontos grátis "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Você pode acumular mais pontos gratuitamente assistindo a anúncios posteriormente por meio do aplicativo "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Cada ponto permite que você faça uma venda.";
 break; }
case 4: {
_str = "تهانينا. لقد حصلت على 20 نقطة مجانية"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"بامكانك جمع المزيد من النقاط مجاناً من خلال مشاهدة الاعلانات لاحقاً من خلال التطبيق."+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"كل نقطة تتيح لك اجراء عملية بيع واحدة.";
 break; }
case 5: {
_str = "Gefeliciteerd. Je hebt 20 gratis punten "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Je kunt gratis meer punten verzamelen door later naar advertenties te kijken via de applicatie "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+" Met elk punt kun je één verkoop doen.";
 break; }
case 6: {
_str = "Поздравляю. Вы получили 20 бесплатных баллов "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Вы можете бесплатно набрать больше баллов, просмотрев рекламу позже через приложение "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+". Каждый балл позволяет вам совершить одну продажу.";
 break; }
}
;
return _str;
}
/**
 * Label for a printer linked to the device; same lookup pattern, English fallback.
 */
public static String  _connected_printer(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Connected Printer";
switch (_lan) {
case 2: {
_str = "Impresora conectada";
 break; }
case 3: {
_str = "Impressora conectada";
 break; }
case 4: {
_str = "طابعة مرتبطة بالجوال";
 break; }
case 5: {
_str = "Verbonden printer";
 break; }
case 6: {
_str = "Подключенный принтер";
 break; }
}
;
return _str;
}
/**
 * Heading or menu text for contact details; returns text only.
 */
public static String  _contact_us(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Contact Us";
switch (_lan) {
case 2: {
_str = "Contáctenos";
 break; }
case 3: {
_str = "Fale conosco";
 break; }
case 4: {
_str = "تواصل بنا";
 break; }
case 5: {
_str = "Neem contact op";
 break; }
case 6: {
_str = "Свяжитесь с нами";
 break; }
}
;
return _str;
}
/**
 * Error title for database failures; the caller supplies any detail shown with it.
 */
public static String  _database_error(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Database Error";
switch (_lan) {
case 2: {
_str = "Error de la base de datos";
 break; }
case 3: {
_str = "Erro no banco de dados";
 break; }
case 4: {
_str = "خطاء في قاعدة البيانات";
 break; }
case 5: {
_str = "Databank fout";
 break; }
case 6: {
_str = "Ошибка базы данных";
 break; }
}
;
return _str;
}
/**
 * Field label for a date; for example code 5 returns the Dutch word and code 0 the English one.
 */
public static String  _date(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Date";
switch (_lan) {
case 2: {
_str = "Fecha";
 break; }
case 3: {
_str = "Encontro";
 break; }
case 4: {
_str = "التاريخ";
 break; }
case 5: {
_str = "Datum";
 break; }
case 6: {
_str = "Дата";
 break; }
}
;
return _str;
}
/**
 * Deletion question with a question mark; only the Spanish variant at code 2 also has the opening
 * inverted mark.
 */
public static String  _delete_this_item(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Delete this product?";
switch (_lan) {
case 2: {
_str = "¿Eliminar este producto?";
 break; }
case 3: {
_str = "Excluir este produto?";
 break; }
case 4: {
_str = "حذف هذا المنتج؟";
 break; }
case 5: {
_str = "Product verwijderen?";
 break; }
case 6: {
_str = "Удалить этот продукт?";
 break; }
}
;
return _str;
}
/**
 * Label for clearing a selection; same lookup with an English fallback.
 */
public static String  _deselect_all(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Deselect All";
switch (_lan) {
case 2: {
_str = "Deseleccionar todo";
 break; }
case 3: {
_str = "Desmarcar tudo";
 break; }
case 4: {
_str = "الغاء تحديد الكل";
 break; }
case 5: {
_str = "Alles deselecteren";
 break; }
case 6: {
_str = "Снять выделение со всех";
 break; }
}
;
return _str;
}
/**
 * Label for skipping printing; pairs with the _print label as the other choice.
 */
public static String  _dont_print(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Don't Print";
switch (_lan) {
case 2: {
_str = "No imprimir";
 break; }
case 3: {
_str = "Não imprima";
 break; }
case 4: {
_str = "لا تطبع";
 break; }
case 5: {
_str = "Druk niet af";
 break; }
case 6: {
_str = "Не печатать";
 break; }
}
;
return _str;
}
/**
 * Three numbered setup steps joined by two SmartStringFormatter newlines, so the result has
 * exactly three lines for every code; the step numbers are part of the literals.
 */
public static String  _download_smart_client(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "1. Download SmartClient and install it in the computer connected to the printer"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"2. Make sure your mobile Phone Or tablet And computer are both connected To the same network"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"3. Type your computer's IP address and click Save";
switch (_lan) {
case 2: {
_str = "1. Descarga SmartClient e instálalo en el ordenador conectado a la impresora "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"2. Asegúrate de que tanto el móvil o tablet como el ordenador están conectados a la misma red "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"3. Introduce la IP del ordenador dirección y haga clic en Guardar";
 break; }
case 3: {
_str = "1. Baixe o SmartClient e instale-o no computador conectado à impressora "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"2. Certifique-se de que o celular ou tablet e o computador estejam conectados à mesma rede "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"3. Digite o IP do computador endereço e clique em Salvar";
 break; }
case 4: {
_str = "1. حمل SmartClient وقم بتثبيته في جهاز الكمبيوتر المتصل بالطابعة "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"2. تأكد أن كلاً من الهاتف المحمول او الجهاز اللوحي والكمبيوتر متصلين عبر نفس الشبكة"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"3. أكتب عنوان أي بي الكمبيوتر ثم اضغط حفظ";
 break; }
case 5: {
_str = "1. Download SmartClient en installeer het op de computer die op de printer is aangesloten "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"2. Zorg ervoor dat zowel de mobiele telefoon of tablet als de computer op hetzelfde netwerk zijn aangesloten "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"3. Typ het IP-adres van de computer adres en klik op Opslaan";
 break; }
case 6: {
_str = "1. Загрузите SmartClient и установите его на компьютер, подключенный к принтеру. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"2. Убедитесь, что мобильный телефон или планшет и компьютер подключены к одной и той же сети. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"3. Введите IP-адрес компьютера. адрес и нажмите Сохранить";
 break; }
}
;
return _str;
}
/**
 * Generic error title; code 2 returns the same spelling as the English default, and code 6 is
 * lower case.
 */
public static String  _error(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Error";
switch (_lan) {
case 2: {
_str = "Error";
 break; }
case 3: {
_str = "Erro";
 break; }
case 4: {
_str = "خطاء";
 break; }
case 5: {
_str = "Fout";
 break; }
case 6: {
_str = "ошибка";
 break; }
}
;
return _str;
}
/**
 * Message for a failure to start a purchase; same lookup pattern with English for any other code.
 */
public static String  _error_starting_billing_process(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Error starting billing process";
switch (_lan) {
case 2: {
_str = "Error al iniciar el proceso de compra";
 break; }
case 3: {
_str = "Erro ao iniciar o processo de compra";
 break; }
case 4: {
_str = "غير قادر على بدء عملية الشراء";
 break; }
case 5: {
_str = "Fout bij het starten van het aankoopproces";
 break; }
case 6: {
_str = "Ошибка при запуске процесса покупки";
 break; }
}
;
return _str;
}
/**
 * Label for points given at no cost; code 6 capitalises both words as written.
 */
public static String  _free_points(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Free Points";
switch (_lan) {
case 2: {
_str = "Puntos gratis";
 break; }
case 3: {
_str = "Pontos grátis";
 break; }
case 4: {
_str = "نقاط مجانية";
 break; }
case 5: {
_str = "Gratis punten";
 break; }
case 6: {
_str = "Бесплатные Точки";
 break; }
}
;
return _str;
}
/**
 * Start-of-range label for date filters; pairs with _to for the end of the range.
 */
public static String  _from(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "From";
switch (_lan) {
case 2: {
_str = "Desde";
 break; }
case 3: {
_str = "A partir de";
 break; }
case 4: {
_str = "من";
 break; }
case 5: {
_str = "Van";
 break; }
case 6: {
_str = "Из";
 break; }
}
;
return _str;
}
/**
 * Menu label for help; returns text only.
 */
public static String  _help(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Help";
switch (_lan) {
case 2: {
_str = "Ayudar";
 break; }
case 3: {
_str = "Ajuda";
 break; }
case 4: {
_str = "مساعدة";
 break; }
case 5: {
_str = "Helpen";
 break; }
case 6: {
_str = "Помощь";
 break; }
}
;
return _str;
}
/**
 * Upper-case label; every variant is written in capitals except the Arabic one, which has no
 * letter case.
 */
public static String  _hide(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "HIDE";
switch (_lan) {
case 2: {
_str = "OCULTAR";
 break; }
case 3: {
_str = "OCULTAR";
 break; }
case 4: {
_str = "اخفاء";
 break; }
case 5: {
_str = "ZICH VERSTOPPEN";
 break; }
case 6: {
_str = "СКРЫВАТЬ";
 break; }
}
;
return _str;
}
/**
 * Warning about losing purchased points; the Spanish variant ends with a tab character that is
 * returned as part of the text.
 */
public static String  _if_you_uninstall_the_app_or_clear_its_data(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "If you uninstall the app or clear its data, you will not be able to retrieve the points you purchased";
switch (_lan) {
case 2: {
_str = "Si desinstala la aplicación o borra los datos de la aplicación, no podrá recuperar los puntos que compró\t";
 break; }
case 3: {
_str = "Se você desinstalar o aplicativo ou limpar os dados do aplicativo não será capaz de recuperar os pontos que você comprou";
 break; }
case 4: {
_str = "إذا قمت بإلغاء تثبيت التطبيق أو مسح بياناته ، فلن تتمكن من استرداد النقاط التي اشتريتها";
 break; }
case 5: {
_str = "Als u de app verwijdert of de gegevens wist, kunt u de punten die u hebt gekocht niet meer terughalen";
 break; }
case 6: {
_str = "Если вы удалите приложение или очистите его данные, вы не сможете восстановить приобретенные баллы";
 break; }
}
;
return _str;
}
/**
 * Label prompting installation of the mail app; the app name stays in Latin letters in all
 * variants.
 */
public static String  _install_gmail(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Install Gmail";
switch (_lan) {
case 2: {
_str = "Instalar Gmail";
 break; }
case 3: {
_str = "Instale o Gmail";
 break; }
case 4: {
_str = "تثبيت Gmail";
 break; }
case 5: {
_str = "Installeer Gmail";
 break; }
case 6: {
_str = "Установить Gmail";
 break; }
}
;
return _str;
}
/**
 * Label prompting installation of the messaging app; same lookup, English fallback.
 */
public static String  _install_telegram(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Install Telegram";
switch (_lan) {
case 2: {
_str = "Instalar Telegram";
 break; }
case 3: {
_str = "Instale o Telegram";
 break; }
case 4: {
_str = "تثبيت تليجرام";
 break; }
case 5: {
_str = "Installeer Telegram";
 break; }
case 6: {
_str = "Установить Telegram";
 break; }
}
;
return _str;
}
/**
 * Heading for the invoice title setting; pairs with _type_invoice_title, the prompt for entering
 * that title.
 */
public static String  _invoice_title(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Invoice Title";
switch (_lan) {
case 2: {
_str = "Título de la factura";
 break; }
case 3: {
_str = "Título da fatura";
 break; }
case 4: {
_str = "عنوان الفواتير";
 break; }
case 5: {
_str = "Factuurtitel";
 break; }
case 6: {
_str = "Название счета";
 break; }
}
;
return _str;
}
/**
 * Field label for a network address; the Arabic variant spells the term out in Arabic letters.
 */
public static String  _ip_address(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "IP Address";
switch (_lan) {
case 2: {
_str = "Dirección IP";
 break; }
case 3: {
_str = "Endereço IP";
 break; }
case 4: {
_str = "عنوان الأي بي";
 break; }
case 5: {
_str = "IP-adres";
 break; }
case 6: {
_str = "IP-адрес";
 break; }
}
;
return _str;
}
/**
 * Label for the language setting; the Spanish, Portuguese and Russian variants are lower case.
 */
public static String  _language(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Language";
switch (_lan) {
case 2: {
_str = "idioma";
 break; }
case 3: {
_str = "língua";
 break; }
case 4: {
_str = "اللغة";
 break; }
case 5: {
_str = "Taal";
 break; }
case 6: {
_str = "язык";
 break; }
}
;
return _str;
}
/**
 * Progress label with no trailing dots; any progress marks shown with it come from the caller.
 */
public static String  _loading(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Loading";
switch (_lan) {
case 2: {
_str = "Cargando";
 break; }
case 3: {
_str = "Carregando";
 break; }
case 4: {
_str = "جاري التحميل";
 break; }
case 5: {
_str = "Bezig met laden";
 break; }
case 6: {
_str = "загрузка";
 break; }
}
;
return _str;
}
/**
 * Advice about connection quality; same lookup with an English fallback.
 */
public static String  _make_sure(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Make sure you have a good internet connection so the app can work faster";
switch (_lan) {
case 2: {
_str = "Asegúrese de tener una buena conexión a Internet para que la aplicación pueda funcionar más rápido";
 break; }
case 3: {
_str = "Verifique se você possui uma boa conexão com a Internet para que o aplicativo possa funcionar mais rapidamente";
 break; }
case 4: {
_str = "تاكد ان لديك اتصال جيد بالإنترنت حتى يعمل التطبيق بشكل أسرع";
 break; }
case 5: {
_str = "Zorg voor een goede internetverbinding zodat de app sneller kan werken";
 break; }
case 6: {
_str = "Убедитесь, что у вас хорошее интернет-соединение, чтобы приложение могло работать быстрее";
 break; }
}
;
return _str;
}
/**
 * Advice to check the device clock; returns text only and reads no date or time itself, even
 * though a date utility field exists in this module.
 */
public static String  _make_sure_time_and_date(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Make sure the date and time are correct on your smartphone to avoid problems";
switch (_lan) {
case 2: {
_str = "Asegúrese de que la fecha y la hora sean correctas en su teléfono inteligente para evitar problemas";
 break; }
case 3: {
_str = "Verifique se a data e a hora estão corretas no seu smartphone para evitar problemas";
 break; }
case 4: {
_str = "تأكد من صحة التاريخ والوقت في هاتفك الذكي لتجنب حدوث مشاكل";
 break; }
case 5: {
_str = "Zorg ervoor dat de datum en tijd correct zijn op uw smartphone om problemen te voorkomen";
 break; }
case 6: {
_str = "Убедитесь, что на вашем смартфоне указаны правильные дата и время, чтобы избежать проблем";
 break; }
}
;
return _str;
}
/**
 * Dialog title word; code 3 is lower case.
 */
public static String  _message(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Message";
switch (_lan) {
case 2: {
_str = "Mensaje";
 break; }
case 3: {
_str = "mensagem";
 break; }
case 4: {
_str = "رسالة";
 break; }
case 5: {
_str = "Bericht";
 break; }
case 6: {
_str = "Сообщение";
 break; }
}
;
return _str;
}
/**
 * Action label for editing; codes 2 and 3 return the same word.
 */
public static String  _modify(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Modify";
switch (_lan) {
case 2: {
_str = "Modificar";
 break; }
case 3: {
_str = "Modificar";
 break; }
case 4: {
_str = "تعديل";
 break; }
case 5: {
_str = "Aanpassen";
 break; }
case 6: {
_str = "Изменить";
 break; }
}
;
return _str;
}
/**
 * Menu label for other apps; same six-way lookup.
 */
public static String  _more_apps(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "More Apps";
switch (_lan) {
case 2: {
_str = "Más Aplicaciones";
 break; }
case 3: {
_str = "Mais Aplicativos";
 break; }
case 4: {
_str = "المزيد من التطبيقات";
 break; }
case 5: {
_str = "Meer App";
 break; }
case 6: {
_str = "Больше Приложений";
 break; }
}
;
return _str;
}
/**
 * Field label for a name; code 6 is lower case.
 */
public static String  _name(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Name";
switch (_lan) {
case 2: {
_str = "Nombre";
 break; }
case 3: {
_str = "Nome";
 break; }
case 4: {
_str = "الاسم";
 break; }
case 5: {
_str = "Naam";
 break; }
case 6: {
_str = "имя";
 break; }
}
;
return _str;
}
/**
 * Label for a printer reached over the network; pairs with _network_printing and
 * _connected_printer as distinct labels.
 */
public static String  _network_printer(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Network Printer";
switch (_lan) {
case 2: {
_str = "Impresora de red";
 break; }
case 3: {
_str = "Impressora de rede";
 break; }
case 4: {
_str = "طابعة شبكة";
 break; }
case 5: {
_str = "Netwerkprinter";
 break; }
case 6: {
_str = "Сетевой принтер";
 break; }
}
;
return _str;
}
/**
 * Heading for printing over the network; same lookup, English fallback.
 */
public static String  _network_printing(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Network Printing";
switch (_lan) {
case 2: {
_str = "Impresión en red";
 break; }
case 3: {
_str = "Impressão em rede";
 break; }
case 4: {
_str = "الطباعة عبر الشبكة";
 break; }
case 5: {
_str = "Netwerk printen";
 break; }
case 6: {
_str = "Сетевая печать";
 break; }
}
;
return _str;
}
/**
 * Negative answer label; code 2 returns the same text as the English default.
 */
public static String  _no(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "No";
switch (_lan) {
case 2: {
_str = "No";
 break; }
case 3: {
_str = "Não";
 break; }
case 4: {
_str = "لا";
 break; }
case 5: {
_str = "Nee";
 break; }
case 6: {
_str = "нет";
 break; }
}
;
return _str;
}
/**
 * Empty-result message ending in an exclamation mark; only the Spanish variant at code 2 also
 * opens with the inverted mark.
 */
public static String  _no_payment_found(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "No payments found!";
switch (_lan) {
case 2: {
_str = "¡No se encontraron pagos!";
 break; }
case 3: {
_str = "Nenhum pagamento encontrado!";
 break; }
case 4: {
_str = "لم يتم العثور على مدفوعات!";
 break; }
case 5: {
_str = "Geen betalingen gevonden!";
 break; }
case 6: {
_str = "Платежи не найдены!";
 break; }
}
;
return _str;
}
/**
 * Acknowledge label; code 6 returns the same text as the English default, while code 5 is written
 * in capitals.
 */
public static String  _ok(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Ok";
switch (_lan) {
case 2: {
_str = "Okay";
 break; }
case 3: {
_str = "Está bem";
 break; }
case 4: {
_str = "موافق";
 break; }
case 5: {
_str = "OK";
 break; }
case 6: {
_str = "Ok";
 break; }
}
;
return _str;
}
/**
 * Explanation of the one-time purchase; code 2 and code 6 end with a full stop while the English
 * default does not.
 */
public static String  _once_you_purchase_the_app(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Once you purchase the app, you will not need points anymore, the ads will completely disappear and the app will work for you fully for life";
switch (_lan) {
case 2: {
_str = "Una vez que compre la aplicación, ya no necesitará puntos, los anuncios desaparecerán por completo y la aplicación funcionará para usted completamente de por vida.";
 break; }
case 3: {
_str = "Depois de comprar o aplicativo, você não precisará mais de pontos, os anúncios desaparecerão completamente e o aplicativo funcionará para você por toda a vida";
 break; }
case 4: {
_str = "بمجرد شرائك التطبيق لن تحتاج إلى نقاط بعد الآن وستختفي الإعلانات تمامًا وسيعمل التطبيق معك بشكل كامل مدى الحياة";
 break; }
case 5: {
_str = "Zodra je de applicatie hebt gekocht, heb je geen punten meer nodig, de advertenties zullen volledig verdwijnen en de applicatie zal voor het leven volledig voor je werken";
 break; }
case 6: {
_str = "Как только вы купите приложение, вам больше не понадобятся баллы, реклама полностью исчезнет, и приложение будет работать для вас всю жизнь.";
 break; }
}
;
return _str;
}
/**
 * Menu label for options; code 5 is lower case.
 */
public static String  _options(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Options";
switch (_lan) {
case 2: {
_str = "Opciones";
 break; }
case 3: {
_str = "Opções";
 break; }
case 4: {
_str = "خيارات";
 break; }
case 5: {
_str = "opties";
 break; }
case 6: {
_str = "Параметры";
 break; }
}
;
return _str;
}
/**
 * Label for orders; code 5 and code 6 are lower case.
 */
public static String  _orders(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Orders";
switch (_lan) {
case 2: {
_str = "Pedidos";
 break; }
case 3: {
_str = "Encomendas";
 break; }
case 4: {
_str = "طلبات";
 break; }
case 5: {
_str = "bestellingen";
 break; }
case 6: {
_str = "заказы";
 break; }
}
;
return _str;
}
/**
 * Question about settling a balance; the English default has a space before its question mark,
 * while the other variants do not.
 */
public static String  _pay_off_balance(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Pay off balance ?";
switch (_lan) {
case 2: {
_str = "¿Pagar el saldo?";
 break; }
case 3: {
_str = "Pagar o saldo?";
 break; }
case 4: {
_str = "سداد الرصيد ؟";
 break; }
case 5: {
_str = "Saldo betalen?";
 break; }
case 6: {
_str = "Погасить баланс?";
 break; }
}
;
return _str;
}
/**
 * Field label for a phone number; the Arabic variant at code 4 means phone number rather than just
 * phone.
 */
public static String  _phone(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Phone";
switch (_lan) {
case 2: {
_str = "Teléfono";
 break; }
case 3: {
_str = "telefone";
 break; }
case 4: {
_str = "رقم الهاتف";
 break; }
case 5: {
_str = "Telefoon";
 break; }
case 6: {
_str = "Телефон";
 break; }
}
;
return _str;
}
/**
 * Validation message asking for both a name and a phone number; same lookup with an English
 * fallback.
 */
public static String  _please_enter_a_name(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Please enter a name and phone number to continue";
switch (_lan) {
case 2: {
_str = "Por favor ingrese un nombre y número de teléfono para continuar";
 break; }
case 3: {
_str = "Digite um nome e número de telefone para continuar";
 break; }
case 4: {
_str = "الرجاء كتابة اسم ورقم هاتف للاستمرار";
 break; }
case 5: {
_str = "Voer een naam en telefoonnummer in om door te gaan";
 break; }
case 6: {
_str = "Пожалуйста, введите имя и номер телефона, чтобы продолжить";
 break; }
}
;
return _str;
}
/**
 * Validation message for a name on its own; differs from _please_enter_a_name, which asks for the
 * phone number too.
 */
public static String  _please_enter_a_valid_name(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Please enter a valid name";
switch (_lan) {
case 2: {
_str = "Por favor ingrese un nombre valido";
 break; }
case 3: {
_str = "Por favor, indique um nome válido";
 break; }
case 4: {
_str = "الرجاء ادخال اسم صحيح";
 break; }
case 5: {
_str = "Vul alstublieft een geldige naam in";
 break; }
case 6: {
_str = "Пожалуйста, введите верное имя";
 break; }
}
;
return _str;
}
/**
 * Validation message for a price; returns text only and checks no value.
 */
public static String  _please_enter_a_valid_price(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Please enter a valid price";
switch (_lan) {
case 2: {
_str = "Por favor ingrese un precio válido";
 break; }
case 3: {
_str = "Digite um preço válido";
 break; }
case 4: {
_str = "الرجاء ادخال سعر صحيح";
 break; }
case 5: {
_str = "Voer een geldige prijs in";
 break; }
case 6: {
_str = "Пожалуйста, введите действительную цену";
 break; }
}
;
return _str;
}
/**
 * Validation message when no colour is chosen; pairs with the _select_color heading.
 */
public static String  _please_select_a_color(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Please select a color";
switch (_lan) {
case 2: {
_str = "Por favor seleccione un color";
 break; }
case 3: {
_str = "Por favor selecione uma cor";
 break; }
case 4: {
_str = "اختر لوناً من فضلك";
 break; }
case 5: {
_str = "Kies een kleur";
 break; }
case 6: {
_str = "Пожалуйста, выберите цвет";
 break; }
}
;
return _str;
}
/**
 * Update question; the sub name and the English text differ, so callers should pick this sub by
 * its name, not by its wording.
 */
public static String  _please_update(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "A newer version available. Do you want to update?";
switch (_lan) {
case 2: {
_str = "Una versión más nueva disponible. ¿Quieres actualizar?";
 break; }
case 3: {
_str = "Uma versão mais recente disponível. Deseja atualizar?";
 break; }
case 4: {
_str = "يتوفر إصدار أحدث. هل تريد التحديث؟";
 break; }
case 5: {
_str = "Er is een nieuwere versie beschikbaar. Wil je updaten?";
 break; }
case 6: {
_str = "Доступна более новая версия. Хотите обновить?";
 break; }
}
;
return _str;
}
/**
 * Singular points label; codes 2 and 3 return the same word as the English default.
 */
public static String  _point(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Point";
switch (_lan) {
case 2: {
_str = "Point";
 break; }
case 3: {
_str = "Point";
 break; }
case 4: {
_str = "نقطة";
 break; }
case 5: {
_str = "Punt";
 break; }
case 6: {
_str = "Точка";
 break; }
}
;
return _str;
}
/**
 * Field label for a price; same lookup pattern.
 */
public static String  _price(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Price";
switch (_lan) {
case 2: {
_str = "Precio";
 break; }
case 3: {
_str = "Preço";
 break; }
case 4: {
_str = "السعر";
 break; }
case 5: {
_str = "Prijs";
 break; }
case 6: {
_str = "Цена";
 break; }
}
;
return _str;
}
/**
 * Label for the price format setting; returns text only and formats no number.
 */
public static String  _price_format(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Price Format";
switch (_lan) {
case 2: {
_str = "Formato de precio";
 break; }
case 3: {
_str = "Formato de Preço";
 break; }
case 4: {
_str = "تنسيق السعر";
 break; }
case 5: {
_str = "Prijsindeling";
 break; }
case 6: {
_str = "Ценовой формат";
 break; }
}
;
return _str;
}
/**
 * Action label for printing; pairs with _dont_print as the opposite choice.
 */
public static String  _print(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Print";
switch (_lan) {
case 2: {
_str = "Impresión";
 break; }
case 3: {
_str = "Impressão";
 break; }
case 4: {
_str = "اطبع";
 break; }
case 5: {
_str = "Afdrukken";
 break; }
case 6: {
_str = "Распечатать";
 break; }
}
;
return _str;
}
/**
 * Heading for print settings; the Spanish, Portuguese, Dutch and Russian variants are lower case.
 */
public static String  _print_settings(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Print Settings";
switch (_lan) {
case 2: {
_str = "configuración de impresión";
 break; }
case 3: {
_str = "configurações de impressão";
 break; }
case 4: {
_str = "إعدادات الطباعة";
 break; }
case 5: {
_str = "afdrukinstellingen";
 break; }
case 6: {
_str = "настройки печати";
 break; }
}
;
return _str;
}
/**
 * Label for choosing how to print; the Dutch variant at code 5 ends with a colon that the others
 * lack.
 */
public static String  _printing_method(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Printing Method";
switch (_lan) {
case 2: {
_str = "Método de impresión";
 break; }
case 3: {
_str = "Método de impressão";
 break; }
case 4: {
_str = "طريقة الطباعة";
 break; }
case 5: {
_str = "Afdrukmethode:";
 break; }
case 6: {
_str = "Способ печати";
 break; }
}
;
return _str;
}
/**
 * Menu label for the privacy policy; returns text only and opens nothing.
 */
public static String  _privacy_policy(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Privacy Policy";
switch (_lan) {
case 2: {
_str = "Política de privacidad";
 break; }
case 3: {
_str = "Política de Privacidade";
 break; }
case 4: {
_str = "الخصوصية";
 break; }
case 5: {
_str = "Privacybeleid";
 break; }
case 6: {
_str = "Политика конфиденциальности";
 break; }
}
;
return _str;
}
/**
 * Plural product label; code 5 is lower case.
 */
public static String  _products(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Products";
switch (_lan) {
case 2: {
_str = "Productos";
 break; }
case 3: {
_str = "Produtos";
 break; }
case 4: {
_str = "المنتجات";
 break; }
case 5: {
_str = "producten";
 break; }
case 6: {
_str = "Товары";
 break; }
}
;
return _str;
}
/**
 * Label for the balance left after a payment; same lookup with an English fallback.
 */
public static String  _remaining_balance(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Remaining Balance";
switch (_lan) {
case 2: {
_str = "Balance restante";
 break; }
case 3: {
_str = "Saldo remanescente";
 break; }
case 4: {
_str = "الرصيد المتبقي";
 break; }
case 5: {
_str = "Resterende saldo";
 break; }
case 6: {
_str = "Оставшийся баланс";
 break; }
}
;
return _str;
}
/**
 * Label for removing ads; the Portuguese and Russian variants are lower case.
 */
public static String  _remove_ads(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Remove Ads";
switch (_lan) {
case 2: {
_str = "Quitar anuncios";
 break; }
case 3: {
_str = "remover propagandas";
 break; }
case 4: {
_str = "إزالة الإعلانات";
 break; }
case 5: {
_str = "Verwijder advertenties";
 break; }
case 6: {
_str = "убрать рекламу";
 break; }
}
;
return _str;
}
/**
 * Menu label for reports; code 5 is lower case.
 */
public static String  _reports(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Reports";
switch (_lan) {
case 2: {
_str = "Informes";
 break; }
case 3: {
_str = "Relatórios";
 break; }
case 4: {
_str = "تقارير";
 break; }
case 5: {
_str = "rapporten";
 break; }
case 6: {
_str = "Отчеты";
 break; }
}
;
return _str;
}
/**
 * Report heading for busy hours; same lookup pattern.
 */
public static String  _rush_hours(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Rush Hours";
switch (_lan) {
case 2: {
_str = "Horas pico";
 break; }
case 3: {
_str = "Horários de pico";
 break; }
case 4: {
_str = "ساعات الذروة";
 break; }
case 5: {
_str = "Spitsuren";
 break; }
case 6: {
_str = "Часы пик";
 break; }
}
;
return _str;
}
/**
 * Report heading for sale orders; same six-way lookup.
 */
public static String  _sale_orders(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Sale Orders";
switch (_lan) {
case 2: {
_str = "Órdenes de venta";
 break; }
case 3: {
_str = "Pedidos de venda";
 break; }
case 4: {
_str = "طلبات البيع";
 break; }
case 5: {
_str = "Verkooporders";
 break; }
case 6: {
_str = "Заказы на продажу";
 break; }
}
;
return _str;
}
/**
 * Action label for saving; the Portuguese variant at code 3 has a trailing space followed by a
 * non-text character, and both are part of the returned string.
 */
public static String  _save(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Save";
switch (_lan) {
case 2: {
_str = "Ahorrar";
 break; }
case 3: {
_str = "Salve \ue051";
 break; }
case 4: {
_str = "حفظ";
 break; }
case 5: {
_str = "Sparen";
 break; }
case 6: {
_str = "Сохранять";
 break; }
}
;
return _str;
}
/**
 * Heading for choosing a client; pairs with _select_client_to_continue, the longer prompt.
 */
public static String  _select_client(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Select Client";
switch (_lan) {
case 2: {
_str = "Seleccionar cliente";
 break; }
case 3: {
_str = "Selecionar Cliente";
 break; }
case 4: {
_str = "اختر عميلاً";
 break; }
case 5: {
_str = "Selecteer Client";
 break; }
case 6: {
_str = "Выберите клиента";
 break; }
}
;
return _str;
}
/**
 * Prompt shown before a step that needs a client; same lookup with an English fallback.
 */
public static String  _select_client_to_continue(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Select Client to Continue";
switch (_lan) {
case 2: {
_str = "Seleccionar cliente continuar";
 break; }
case 3: {
_str = "Selecione Cliente para continuar";
 break; }
case 4: {
_str = "اختر عميلاً للاستمرار";
 break; }
case 5: {
_str = "Selecteer Client om door te gaan";
 break; }
case 6: {
_str = "Выберите клиент для продолжения";
 break; }
}
;
return _str;
}
/**
 * Heading for choosing a colour; pairs with the _please_select_a_color validation message.
 */
public static String  _select_color(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Select Color";
switch (_lan) {
case 2: {
_str = "Seleccionar el color";
 break; }
case 3: {
_str = "Selecione a cor";
 break; }
case 4: {
_str = "اختر لوناً";
 break; }
case 5: {
_str = "Selecteer kleur";
 break; }
case 6: {
_str = "Выберите цвет";
 break; }
}
;
return _str;
}
/**
 * Heading for choosing a report; same lookup pattern.
 */
public static String  _select_report(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Select Report";
switch (_lan) {
case 2: {
_str = "Seleccionar informe";
 break; }
case 3: {
_str = "Selecionar relatório";
 break; }
case 4: {
_str = "اختر تقريراً";
 break; }
case 5: {
_str = "Selecteer rapport";
 break; }
case 6: {
_str = "Выберите отчет";
 break; }
}
;
return _str;
}
/**
 * Sign-in label, kept as a separate sub from _login, so the two can carry different wording for
 * the same language.
 */
public static String  _sign_in(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Sign in";
switch (_lan) {
case 2: {
_str = "iniciar sesión";
 break; }
case 3: {
_str = "assinar em";
 break; }
case 4: {
_str = "تسجيل الدخول";
 break; }
case 5: {
_str = "Inloggen";
 break; }
case 6: {
_str = "войти в систему";
 break; }
}
;
return _str;
}
/**
 * App title; only code 4 changes the text, and codes 2, 3, 5 and 6 return the same English title
 * as unlisted codes.
 */
public static String  _smart_cashier(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Smart Cashier";
switch (_lan) {
case 2: {
_str = "Smart Cashier";
 break; }
case 3: {
_str = "Smart Cashier";
 break; }
case 4: {
_str = "الكاشير الذكي";
 break; }
case 5: {
_str = "Smart Cashier";
 break; }
case 6: {
_str = "Smart Cashier";
 break; }
}
;
return _str;
}
/**
 * Login label; for example code 5 returns a two-word Dutch phrase and code 1 the English word.
 */
public static String  _login(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Login";
switch (_lan) {
case 2: {
_str = "Iniciar sesión";
 break; }
case 3: {
_str = "Conecte-se";
 break; }
case 4: {
_str = "دخول";
 break; }
case 5: {
_str = "Log in";
 break; }
case 6: {
_str = "Авторизоваться";
 break; }
}
;
return _str;
}
/**
 * Menu label for statistics; same lookup pattern.
 */
public static String  _statistics(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Statistics";
switch (_lan) {
case 2: {
_str = "Estadísticas";
 break; }
case 3: {
_str = "Estatisticas";
 break; }
case 4: {
_str = "احصائيات";
 break; }
case 5: {
_str = "Statistieken";
 break; }
case 6: {
_str = "Статистика";
 break; }
}
;
return _str;
}
/**
 * Field label for a time of day; pairs with _date.
 */
public static String  _time(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Time";
switch (_lan) {
case 2: {
_str = "Hora";
 break; }
case 3: {
_str = "Tempo";
 break; }
case 4: {
_str = "الوقت";
 break; }
case 5: {
_str = "Tijd";
 break; }
case 6: {
_str = "Время";
 break; }
}
;
return _str;
}
/**
 * Label for the current day; only code 4 differs, and all other codes, listed or not, return the
 * English word.
 */
public static String  _today(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Today";
switch (_lan) {
case 2: {
_str = "Today";
 break; }
case 3: {
_str = "Today";
 break; }
case 4: {
_str = "اليوم";
 break; }
case 5: {
_str = "Today";
 break; }
case 6: {
_str = "Today";
 break; }
}
;
return _str;
}
/**
 * End-of-range label that pairs with _from; code 6 returns a single lower-case letter.
 */
public static String  _to(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "To";
switch (_lan) {
case 2: {
_str = "A";
 break; }
case 3: {
_str = "Para";
 break; }
case 4: {
_str = "الى";
 break; }
case 5: {
_str = "Naar";
 break; }
case 6: {
_str = "к";
 break; }
}
;
return _str;
}
/**
 * Sum label; codes 2 and 3 return the same word as the English default, and code 6 is lower case.
 */
public static String  _total(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Total";
switch (_lan) {
case 2: {
_str = "Total";
 break; }
case 3: {
_str = "Total";
 break; }
case 4: {
_str = "اجمالي";
 break; }
case 5: {
_str = "Totaal";
 break; }
case 6: {
_str = "общий";
 break; }
}
;
return _str;
}
/**
 * Prompt for entering the invoice title; pairs with the _invoice_title heading.
 */
public static String  _type_invoice_title(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Type Invoice Title";
switch (_lan) {
case 2: {
_str = "Escriba el título de la factura";
 break; }
case 3: {
_str = "Tipo de título da fatura";
 break; }
case 4: {
_str = "أكتب عنوان الفواتير";
 break; }
case 5: {
_str = "Typ factuurtitel";
 break; }
case 6: {
_str = "Тип Название счета";
 break; }
}
;
return _str;
}
/**
 * Ad loading failure message; only the English default and the Arabic variant end with an
 * exclamation mark.
 */
public static String  _unable_to_load_video_ad(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Unable to load video ad!";
switch (_lan) {
case 2: {
_str = "No se pudo cargar el anuncio";
 break; }
case 3: {
_str = "O anúncio não pôde ser carregado";
 break; }
case 4: {
_str = "تعذر تحميل إعلان الفيديو!";
 break; }
case 5: {
_str = "De advertentie kan niet worden geladen";
 break; }
case 6: {
_str = "Объявление не может быть загружено";
 break; }
}
;
return _str;
}
/**
 * Action label for updating; the Spanish, Portuguese and Dutch variants are lower case.
 */
public static String  _update(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Update";
switch (_lan) {
case 2: {
_str = "actualizar";
 break; }
case 3: {
_str = "atualizar";
 break; }
case 4: {
_str = "تحديث";
 break; }
case 5: {
_str = "bijwerken";
 break; }
case 6: {
_str = "Обновить";
 break; }
}
;
return _str;
}
/**
 * Heading for editing a client; code 5 returns the same text as the English default.
 */
public static String  _update_client_info(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Update Client";
switch (_lan) {
case 2: {
_str = "Actualizar cliente";
 break; }
case 3: {
_str = "Atualizar cliente";
 break; }
case 4: {
_str = "تحديث عميل";
 break; }
case 5: {
_str = "Update Client";
 break; }
case 6: {
_str = "Обновление клиента";
 break; }
}
;
return _str;
}
/**
 * Heading for editing a product; same lookup with an English fallback.
 */
public static String  _update_item_info(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Update Product";
switch (_lan) {
case 2: {
_str = "Actualizar producto";
 break; }
case 3: {
_str = "Atualizar produto";
 break; }
case 4: {
_str = "تحديث منتج";
 break; }
case 5: {
_str = "Product bijwerken";
 break; }
case 6: {
_str = "Обновить продукт";
 break; }
}
;
return _str;
}
/**
 * Menu label for tutorial videos; code 3 is lower case.
 */
public static String  _video_tutorials(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Video Tutorials";
switch (_lan) {
case 2: {
_str = "Videos tutoriales";
 break; }
case 3: {
_str = "vídeos educativos";
 break; }
case 4: {
_str = "فيديوهات تعليمية";
 break; }
case 5: {
_str = "Video-tutorials";
 break; }
case 6: {
_str = "Видеоуроки";
 break; }
}
;
return _str;
}
/**
 * Link text for the Facebook page; the service name stays in Latin letters except in the Arabic
 * variant.
 */
public static String  _visit_our_page_on_facebook(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Visit our page on Facebook";
switch (_lan) {
case 2: {
_str = "Visite nuestra pagina de Facebook";
 break; }
case 3: {
_str = "Visite nossa página no Facebook";
 break; }
case 4: {
_str = "زيارة صفحتنا على فيس بوك";
 break; }
case 5: {
_str = "Bezoek onze pagina op Facebook";
 break; }
case 6: {
_str = "Посетите нашу страницу в Facebook";
 break; }
}
;
return _str;
}
/**
 * Link text for the Twitter page; same pattern as the Facebook link, with the name written in
 * Arabic letters at code 4.
 */
public static String  _visit_our_page_on_twitter(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Visit our page on Twitter";
switch (_lan) {
case 2: {
_str = "Visite nuestra página de Twitter";
 break; }
case 3: {
_str = "Visite nossa página no Twitter";
 break; }
case 4: {
_str = "زيارة صفحتنا على تويتر";
 break; }
case 5: {
_str = "Bezoek onze pagina op Twitter";
 break; }
case 6: {
_str = "Посетите нашу страницу в Twitter";
 break; }
}
;
return _str;
}
/**
 * Status text shown while offline; same lookup with an English fallback.
 */
public static String  _waiting_for_internet_connection(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Waiting for internet connection";
switch (_lan) {
case 2: {
_str = "Esperando conexión a internet";
 break; }
case 3: {
_str = "Aguardando conexão com a Internet";
 break; }
case 4: {
_str = "في انتظار الاتصال بالإنترنت";
 break; }
case 5: {
_str = "Wachten op internetverbinding";
 break; }
case 6: {
_str = "Ожидание подключения к интернету";
 break; }
}
;
return _str;
}
/**
 * Short action label for viewing an ad; pairs with the longer _watch_video_ad text.
 */
public static String  _watch(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Watch";
switch (_lan) {
case 2: {
_str = "Mira";
 break; }
case 3: {
_str = "Assista";
 break; }
case 4: {
_str = "مشاهدة";
 break; }
case 5: {
_str = "Bekijk";
 break; }
case 6: {
_str = "Смотреть";
 break; }
}
;
return _str;
}
/**
 * Label for viewing a video ad; returns text only and starts no ad.
 */
public static String  _watch_video_ad(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Watch Video Ad";
switch (_lan) {
case 2: {
_str = "Mira el vídeo publicitario";
 break; }
case 3: {
_str = "Assista ao vídeo publicitário";
 break; }
case 4: {
_str = "مشاهدة اعلان فيديو";
 break; }
case 5: {
_str = "Bekijk video advertentie";
 break; }
case 6: {
_str = "Смотреть видеообъявление";
 break; }
}
;
return _str;
}
/**
 * Validation message for a bad network address; returns text only and checks no address.
 */
public static String  _wrong_ip_address(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Wrong IP Address";
switch (_lan) {
case 2: {
_str = "Dirección IP incorrecta";
 break; }
case 3: {
_str = "Endereço IP errado";
 break; }
case 4: {
_str = "عنوان الاي بي غير صالح";
 break; }
case 5: {
_str = "Verkeerd IP adres";
 break; }
case 6: {
_str = "Неверный IP-адрес";
 break; }
}
;
return _str;
}
/**
 * Positive answer label; codes 2 and 3 are lower case, and the Spanish variant has no accent.
 */
public static String  _yes(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Yes";
switch (_lan) {
case 2: {
_str = "si";
 break; }
case 3: {
_str = "sim";
 break; }
case 4: {
_str = "نعم";
 break; }
case 5: {
_str = "Ja";
 break; }
case 6: {
_str = "да";
 break; }
}
;
return _str;
}
/**
 * Two-word prefix with no trailing space or number; any value shown after it is joined by the
 * caller.
 */
public static String  _you_have(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "You Have";
switch (_lan) {
case 2: {
_str = "Tienes";
 break; }
case 3: {
_str = "Você tem";
 break; }
case 4: {
_str = "يوجد لديك";
 break; }
case 5: {
_str = "Jij hebt";
 break; }
case 6: {
_str = "У тебя есть";
 break; }
}
;
return _str;
}
/**
 * Message for having no points; code 6 uses a different word for points than the other Russian
 * texts in this module.
 */
public static String  _you_have_no_points(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "You Have No Points";
switch (_lan) {
case 2: {
_str = "No tienes puntos";
 break; }
case 3: {
_str = "Você não tem pontos";
 break; }
case 4: {
_str = "لايوجد لديك نقاط";
 break; }
case 5: {
_str = "Je hebt geen punten";
 break; }
case 6: {
_str = "У вас нет точек";
 break; }
}
;
return _str;
}
/**
 * Message that the paid version is required; same lookup with an English fallback.
 */
public static String  _you_must_buy_the_app_first(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "You Must Buy The App First";
switch (_lan) {
case 2: {
_str = "Debes comprar la aplicación primero";
 break; }
case 3: {
_str = "Você deve comprar o aplicativo primeiro";
 break; }
case 4: {
_str = "يجب عليك شراء التطبيق أولاً";
 break; }
case 5: {
_str = "Je moet eerst de app kopen";
 break; }
case 6: {
_str = "Вы должны сначала купить приложение";
 break; }
}
;
return _str;
}
/**
 * Message that the mail app must be installed first; pairs with the _install_gmail label.
 */
public static String  _you_must_install_gmail_first(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "You must install Gmail first";
switch (_lan) {
case 2: {
_str = "Primero debes instalar Gmail";
 break; }
case 3: {
_str = "Você deve instalar o Gmail primeiro";
 break; }
case 4: {
_str = "يجب عليك تثبيت Gmail اولاً";
 break; }
case 5: {
_str = "U moet Gmail eerst installeren";
 break; }
case 6: {
_str = "Вы должны сначала установить Gmail";
 break; }
}
;
return _str;
}
/**
 * Message that the messaging app must be installed first; pairs with the _install_telegram label.
 */
public static String  _you_must_install_telegram_first(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "You must install Telegram first";
switch (_lan) {
case 2: {
_str = "Primero debes instalar Telegram";
 break; }
case 3: {
_str = "Você deve instalar o Telegram primeiro";
 break; }
case 4: {
_str = "يجب عليك تثبيت تليجرام اولاً";
 break; }
case 5: {
_str = "U moet Telegram eerst installeren";
 break; }
case 6: {
_str = "Вы должны сначала установить Telegram";
 break; }
}
;
return _str;
}
/**
 * Permission message for adding products; returns text only and checks no role.
 */
public static String  _you_must_login_as_admin_to_add_new_products(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "You must login as admin to add new products";
switch (_lan) {
case 2: {
_str = "Debe iniciar sesión como administrador para agregar nuevos productos";
 break; }
case 3: {
_str = "Você deve estar logado como administrador para adicionar novos produtos";
 break; }
case 4: {
_str = "يجب عليك تسجيل الدخول كـ مدير لإضافة منتجات جديدة";
 break; }
case 5: {
_str = "U moet ingelogd zijn als beheerder om nieuwe producten toe te voegen";
 break; }
case 6: {
_str = "Вы должны войти в систему как администратор, чтобы добавлять новые продукты";
 break; }
}
;
return _str;
}
/**
 * Four-sentence explanation of points; the figure of 20 points per ad is written into each literal
 * and must be kept in step with _congratulations_you_get_20_point by hand.
 */
public static String  _you_need_points_to_make_sales(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "You need points to make sales. Each point allows you to make one sale. You can get points by watching a video ad. You will get 20 points for every video ad you watch.";
switch (_lan) {
case 2: {
_str = "Necesitas puntos para realizar ventas. Cada punto le permite realizar una venta. Puede obtener puntos viendo un anuncio de video. Obtendrá 20 puntos por cada anuncio de video que vea.";
 break; }
case 3: {
_str = "Você precisa de pontos para fazer vendas. Cada ponto permite que você faça uma venda. Você pode ganhar pontos assistindo a um anúncio em vídeo. Você receberá 20 pontos para cada anúncio em vídeo que assistir.";
 break; }
case 4: {
_str = "تحتاج للنقاط لاجراء عمليات البيع. كل نقطة تتيح لك اجراء عملية بيع واحدة. بامكانك الحصول على النقاط من خلال مشاهدة اعلان فيديو. ستحصل على 20 نقطة عن كل اعلان فيديو تشاهده.";
 break; }
case 5: {
_str = "Je hebt punten nodig om te kunnen verkopen. Met elk punt kunt u één verkoop doen. U kunt punten verdienen door een videoadvertentie te bekijken. U krijgt 20 punten voor elke videoadvertentie die u bekijkt.";
 break; }
case 6: {
_str = "Вам нужны баллы, чтобы иметь возможность продавать. Вы можете совершить одну продажу за точку. Вы можете зарабатывать баллы, просматривая видеообъявление. Вы получаете 20 баллов за каждую просмотренную видеообъявление.";
 break; }
}
;
return _str;
}
/**
 * Zoom label including a plus sign; only code 4 differs, all other codes return the English text.
 */
public static String  _zoom_in(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Zoom In +";
switch (_lan) {
case 2: {
_str = "Zoom In +";
 break; }
case 3: {
_str = "Zoom In +";
 break; }
case 4: {
_str = "تكبير +";
 break; }
case 5: {
_str = "Zoom In +";
 break; }
case 6: {
_str = "Zoom In +";
 break; }
}
;
return _str;
}
/**
 * Zoom label including a minus sign; like _zoom_in, only code 4 changes the text, so codes 2, 3, 5
 * and 6 return the English default unchanged.
 */
public static String  _zoom_out(final BA ba,int _lan) throws Exception{
String _str = "";
_str = "Zoom Out -";
switch (_lan) {
case 2: {
_str = "Zoom Out -";
 break; }
case 3: {
_str = "Zoom Out -";
 break; }
case 4: {
_str = "تصغير -";
 break; }
case 5: {
_str = "Zoom Out -";
 break; }
case 6: {
_str = "Zoom Out -";
 break; }
}
;
return _str;
}
}
