/*
 * Holds one request between a sender and a receiver, each identified by email and name, with an
 * object identifier and two flags for whether the request is finished and whether the receiver
 * accepted it. State is kept in private fields reached only through plain getters and setters,
 * with no checks or defaults.
 */
package manel.gavalda.com.mytime.GestionDatos;

public class SolicitudAmisad {


    private String emailreceptor;
    private String emailemisor;
    private String  nameemisor;
    /**
     * Both flags are boxed Booleans and start as null, so a request whose flags were never set
     * reads as neither true nor false.
     */
    private  Boolean finalizada;
    private  Boolean aceptadarecpetor;
    private String objectId;
    private String namereceptor;



    //getter
    public String getEmailReceptor() {
        return emailreceptor;
    }
    public String getNameEmisor() {
        return nameemisor;
    }
    public String getNameReceptor() {
        return namereceptor;
    }
    public String getobjectId() {
        return objectId;
    }
    public String getEmailEmisor() {
        return emailemisor;
    }
    public  Boolean getFinalizada() {
        return finalizada;
    }
    public  Boolean getAceptadaRecpetor() {
        return aceptadarecpetor;
    }


    //setters
    public void setNameEmisor(String valor){
        nameemisor=valor;
    }
    public void setNameReceptor(String valor){
        namereceptor=valor;
    }
    public void setEmailReceptor(String valor){
        emailreceptor=valor;
    }
    public void setObjectId(String valor){
        objectId=valor;
    }
    public void setEmailEmisor(String valor){
        emailemisor=valor;
    }
    public void setFinalizada(Boolean valor){
        finalizada=valor;
    }
    public void setAceptadaRecpetor(Boolean valor ){
        aceptadarecpetor=valor;
    }


}
